package com.Cynevia.Baiz;

//创建视图
class StatsItemBinder implements RowViewFactory {

    final ChenghActivity activity;
    StatsItemBinder(ChenghActivity a){this.activity = a;}
@Override
public ComponentContainer createView(int index) {
ComponentContainer cc = activity.buildLayout();
    LabelView textBox1 = (LabelView)cc.getComponent("文本框1");
    LabelView textBox2 = (LabelView)cc.getComponent("文本框2");
  
    DataRow rs = (DataRow) activity.data.getItem(index);
    
        
        // Lines are joined with <br /> because the text goes in through setHtmlText, where a plain
        // newline would not break the line.
        String text = "名称:" + rs.get("名称");
        text += "<br />生命:" + rs.get("生命");
        text += "<br />魔力:" + rs.get("魔力");
        text += "<br />物理攻击:" + rs.get("物理攻击");
        text += "<br />魔法攻击:" + rs.get("魔法攻击");
        text += "<br />物理防御:" + rs.get("物理防御");
        text += "<br />魔法防御:" + rs.get("魔法防御");
        text += "<br />物理元素:" + rs.get("物理元素");
        text += "<br />魔法元素:" + rs.get("魔法元素");
        text += "<br />抗魔值:" + rs.get("抗魔值");
        text += "<br />火元素:" + rs.get("火元素");
        text += "<br />暗元素:" + rs.get("暗元素");
        text += "<br />暴击伤害:" + rs.get("暴击伤害");
        text += "<br />暴击抵抗:" + rs.get("暴击抵抗");
        text += "<br />吸血:" + rs.get("吸血");
        text += "<br />命中:" + rs.get("命中");
        text += "<br />闪避:" + rs.get("闪避");
        text += "<br />力量:" + rs.get("力量");
        text += "<br />体质:" + rs.get("体质");
        text += "<br />敏捷:" + rs.get("敏捷");
        text += "<br />智力:" + rs.get("智力");
    
    textBox1.setHtml(text);
    activity.setRank(NumberParser.toInt(rs.get("等级")));

    textBox2.setText("(称号属性上限:" + activity.statCap + ")\n(称号四维上限:" + activity.attributeCap + ")\n下级称号:" + activity.nextTitle);
    // The coin cost is level × 5,000,000, so level 3 shows 15000000. This is the same figure
    // UpgradeAction computes as upRank.
    activity.upgradeButton.setText("升级(需:" + activity.medalName + "x" + activity.medalCost + ")[需:珂尔x"+NumberParser.toInt(rs.get("等级"))*5000000+"]");
  
return cc;
}

}
