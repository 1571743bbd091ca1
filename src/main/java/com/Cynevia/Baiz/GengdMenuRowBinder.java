/*
 * Builds each menu row from a fresh buildMenuRow layout and puts the menuItems text at that index
 * into its 文本框1 label.
 */
package com.Cynevia.Baiz;

class GengdMenuRowBinder
        implements RowViewFactory {
    final GengdActivity activity;

    GengdMenuRowBinder(GengdActivity activity) {
        this.activity = activity;
    }

    @Override
    public ComponentContainer createView(int index) {
        ComponentContainer layout = this.activity.buildMenuRow();
        LabelView nameLabel = (LabelView) layout.getComponent("文本框1");
        nameLabel.setText(this.activity.menuItems.getText(index));
        return layout;
    }
}
