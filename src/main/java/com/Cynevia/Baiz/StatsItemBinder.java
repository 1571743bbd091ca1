/*
 * Builds each row of ChenghActivity's list from activity.data, starting with a fresh page from
 * buildLayout. It fills 文本框1 with the title's stats as HTML and 文本框2 with caps and the next title.
 * It calls setRank with the row's 等级 before reading statCap, attributeCap, nextTitle, medalName
 * and medalCost, which also feed the upgradeButton label.
 */
package com.Cynevia.Baiz;

//创建视图
class StatsItemBinder implements RowViewFactory {

    final ChenghActivity activity;
    StatsItemBinder(ChenghActivity activity){this.activity = activity;}
@Override
public ComponentContainer createView(int index) {
ComponentContainer page = activity.buildLayout();
    LabelView textBox1 = (LabelView)page.getComponent("文本框1");
    LabelView textBox2 = (LabelView)page.getComponent("文本框2");
  
    // Each item must be a DataRow; any other type throws ClassCastException here.
    DataRow row = (DataRow) activity.data.getItem(index);
    
        
        // Lines are joined with <br /> because this text goes to setHtml, while textBox2 below
        // uses \n with setText.
        String text = "名称:" + row.get("名称");
        text += "<br />生命:" + row.get("生命");
        text += "<br />魔力:" + row.get("魔力");
        text += "<br />物理攻击:" + row.get("物理攻击");
        text += "<br />魔法攻击:" + row.get("魔法攻击");
        text += "<br />物理防御:" + row.get("物理防御");
        text += "<br />魔法防御:" + row.get("魔法防御");
        text += "<br />物理元素:" + row.get("物理元素");
        text += "<br />魔法元素:" + row.get("魔法元素");
        text += "<br />抗魔值:" + row.get("抗魔值");
        text += "<br />火元素:" + row.get("火元素");
        text += "<br />暗元素:" + row.get("暗元素");
        text += "<br />暴击伤害:" + row.get("暴击伤害");
        text += "<br />暴击抵抗:" + row.get("暴击抵抗");
        text += "<br />吸血:" + row.get("吸血");
        text += "<br />命中:" + row.get("命中");
        text += "<br />闪避:" + row.get("闪避");
        text += "<br />力量:" + row.get("力量");
        text += "<br />体质:" + row.get("体质");
        text += "<br />敏捷:" + row.get("敏捷");
        text += "<br />智力:" + row.get("智力");
    
    textBox1.setHtml(text);
    // setRank must run before the cap, title and medal fields are read below.
    activity.setRank(NumberParser.toInt(row.get("等级")));

    textBox2.setText("(称号属性上限:" + activity.statCap + ")\n(称号四维上限:" + activity.attributeCap + ")\n下级称号:" + activity.nextTitle);
    // The coin cost is level × 5,000,000, so level 3 shows 15000000. This is the same figure
    // UpgradeAction computes as coinCost.
    activity.upgradeButton.setText("升级(需:" + activity.medalName + "x" + activity.medalCost + ")[需:珂尔x"+NumberParser.toInt(row.get("等级"))*5000000+"]");
  
// The whole page is returned, but ItemListAdapter displays only its first component.
return page;
}

}
