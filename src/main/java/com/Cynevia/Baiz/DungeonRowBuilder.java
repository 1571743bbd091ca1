/*
 * Row factory for the dungeon list. For each position it builds a fresh row layout from the
 * activity and takes the entry text from dungeonNames. It fills the name and drop labels from
 * labelled pieces of that text and gives the third label a NoOpAction as its click handler.
 */
package com.Cynevia.Baiz;

class DungeonRowBuilder implements RowViewFactory {
    final LongbcxActivity activity;

    DungeonRowBuilder(LongbcxActivity longbcxActivity) {
        this.activity = longbcxActivity;
    }

    @Override
    public ComponentContainer createView(int position) {
        ComponentContainer view = this.activity.buildDungeonRowLayout();
        LabelView nameLabel = (LabelView) view.getComponent("文本框2");
        LabelView dropLabel = (LabelView) view.getComponent("文本框3");
        LabelView exchangeButton = (LabelView) view.getComponent("文本框1");
        // Concatenation with "" turns a null item into the text "null" instead of throwing.
        String entry = "" + this.activity.dungeonNames.getItem(position);
        // Each field is taken with StringUtils.between, given the label text and the full-width
        // comma that follows it, so the entry text must carry every label.
        nameLabel.setText("【普通巢穴】" + StringUtils.between(entry, "名称：", "，") + "\n【推荐战力】" + StringUtils.between(entry, "推荐战力：", "，") + "\n【推荐等级】" + StringUtils.between(entry, "推荐等级：", "，"));
        dropLabel.setText("【可能掉落】" + StringUtils.between(entry, "可能掉落：", "，"));
        // A NoOpAction is built for each row, holding this builder.
        exchangeButton.setOnClickListener(new NoOpAction(this));
        return view;
    }
}
