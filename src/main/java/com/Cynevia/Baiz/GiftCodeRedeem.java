/*
 * Redeems a typed gift code. The code is decrypted, and the player id inside it must equal field 1
 * of row id 1 in 基础属性. The embedded 礼包名称 then selects the reward. Each reward writes 点券 or 珂尔 from
 * values read before any write, adds items, skills or rows, and records the name in 兑换中心 so the
 * same name is refused later. The 定制宠物 case hands its grant to GiftPetCallback, which runs after
 * an HTTP reply. State is saved at the end of every click, whichever branch ran.
 */
package com.Cynevia.Baiz;

class GiftCodeRedeem implements ClickAction {
    final MenuClickListener owner;
    final EditTextComponent codeReader;
    GiftCodeRedeem(MenuClickListener owner, EditTextComponent codeReader) {
        this.owner = owner;
        this.codeReader = codeReader;
    }

    @Override
    public void onClick() {
// Row id 1 comes back as one dash-joined string. Index 1 is compared as the player id, index 8
// feeds 珂尔 and index 9 feeds 点券.
String 数据=DatabaseHelper.query("基础属性","id='1'","-","\n");
String[] 处理后=StringUtils.split(数据,"-");

String 兑换码=codeReader.getText();
// These are snapshots, so each update writes snapshot plus bonus. For example, 点卷 5000 with the
// 宠物1 gift writes 13000.
int 点卷=NumberParser.toInt(处理后[9]);
int 银尔=NumberParser.toInt(处理后[8]);
String 解码后礼包=CryptoUtils.decrypt(兑换码,"giftcodes.example");
String 玩家id=处理后[1];
// The decrypted text must carry 玩家id=(...)礼包 and 礼包名称=(...). The text between each marker pair is
// what gets compared and matched below.
String 新礼包id=StringUtils.between(解码后礼包,"玩家id=(",")礼包");
String 礼包名称=StringUtils.between(解码后礼包,"礼包名称=(",")");
//礼包名称来自兑换码，拼入SQL前转义单引号
String 礼包名称SQL=String.valueOf(礼包名称).replace("'","''");
boolean 已领取=false;
// The pet row id is drawn before branching so the 定制宠物 case can pass it to its callback. It is
// drawn on every click, even when no pet is granted.
int randNum = RandomUtils.randomInt(1,1000000);
// Any non-empty result means this gift name is already recorded. Redemption is therefore limited
// per gift name, not per code text.
if(!DatabaseHelper.query("SELECT * FROM 兑换中心 WHERE 名称='"+礼包名称SQL+"';","-","/").equals("")){
已领取=true;
}
// An empty code only shows a toast and grants nothing. Decryption and the 兑换中心 lookup above have
// already run by this point.
if(兑换码.equals("")){
										owner.activity.showToast("兑换码为空！");
}else{
if(已领取){
										owner.activity.showToast("礼包已领取！");
}else{
// The code is bound to one player, so its embedded id must equal this save's id.
if(玩家id.equals(新礼包id)){
										// Each fixed pet gift adds a 点券 and 珂尔 bonus, 强化石
										// materials, a 兑换中心 record and one locked 宠物库 row keyed by
										// randNum. The amounts differ per gift.
										if (礼包名称.equals("宠物1")) {
											owner.activity.showToast("领取礼包成功，获得宠物一只！，点券＋8000，珂尔＋300w，强化石＋500");

											DatabaseHelper.execute( "update 基础属性 set 点券='"+(点卷+8000) +"';");
                                            DatabaseHelper.execute( "update 基础属性 set 珂尔='"+(3000000+银尔) +"';");
											owner.activity.addMaterialItem("强化石", "用于强化装备", 500);
                                            // The duplicate check above finds this row on the next
                                            // attempt. It stores the escaped name so the escaped
                                            // lookup matches it.
                                            DatabaseHelper.insert( "兑换中心", "'" + 礼包名称SQL + "','领取成功','0'");
											DatabaseHelper.insert("宠物库", "'" + randNum + "','卡布兽','1','0','100','紫色','3000','3000','2000','2000','800','800','500','500','0','0','0','0','0','0','0','0','0','100','80','0','0','0','0','(斩击){5级}','0','(成长守护){5级}%(野蛮血脉){5级}','锁定'");


										} else if (礼包名称.equals("宠物2")) {
											owner.activity.showToast("领取礼包成功，获得宠物一只！，点券＋12000，珂尔＋800w，强化石＋1500");
                                            DatabaseHelper.execute( "update 基础属性 set 点券='"+(点卷+12000) +"';");

											DatabaseHelper.execute( "update 基础属性 set 珂尔='"+(8000000+银尔) +"';");

											owner.activity.addMaterialItem("强化石", "用于强化装备", 1500);
                                            DatabaseHelper.insert( "兑换中心", "'" + 礼包名称SQL + "','领取成功','0'");
											DatabaseHelper.insert("宠物库", "'" + randNum + "','紫晶射手','1','0','100','橙色','5000','5000','3000','3000','1200','1200','800','800','0','0','0','0','0','0','0','0','0','300','200','0','0','0','0','(多重箭){10级}%(斩击){1级}','0','(成长守护){10级}%(野蛮血脉){10级}','锁定'");


										} else if (礼包名称.equals("宠物3")) {
											owner.activity.showToast("领取礼包成功，获得宠物一只！，点券＋30000，珂尔＋1500w，强化石＋3000");


                                            DatabaseHelper.execute( "update 基础属性 set 点券='"+(点卷+30000) +"';");
                                            DatabaseHelper.execute( "update 基础属性 set 珂尔='"+(15000000+银尔) +"';");
											owner.activity.addMaterialItem("强化石", "用于强化装备", 3000);
                                            DatabaseHelper.insert( "兑换中心", "'" + 礼包名称SQL + "','领取成功','0'");
                                            DatabaseHelper.insert("宠物库", "'" + randNum + "','暗影精灵','1','0','100','红色','8000','8000','6000','6000','2500','2500','2000','2000','0','0','0','0','0','0','0','0','0','600','400','0','0','0','0','(暗影撕裂){15级}%(暗影净化){1级}','0','(成长守护){15级}%(野蛮血脉){15级}%(强化体质){15级}%(特殊硬化){15级}','锁定'");


										} else if (礼包名称.equals("宠物4")) {

											owner.activity.showToast("领取礼包成功，获得宠物一只！，点券＋40000，珂尔＋2500w，强化石＋5000");

                                            DatabaseHelper.execute("update 基础属性 set 点券='"+(40000+点卷) +"';");

											DatabaseHelper.execute("update 基础属性 set 珂尔='"+(25000000+银尔) +"';");

											owner.activity.addMaterialItem("强化石", "用于强化装备", 5000);

                                            DatabaseHelper.insert( "兑换中心", "'" + 礼包名称SQL + "','领取成功','0'");
                                            DatabaseHelper.insert("宠物库", "'" + randNum + "','暗影精灵','1','0','100','红色','10000','10000','8000','8000','4000','4000','3000','3000','0','0','0','0','0','0','0','0','0','800','600','0','0','0','0','(暗影撕裂){20级}%(暗影净化){1级}','0','(成长守护){20级}%(野蛮血脉){20级}%(强化体质){20级}%(特殊硬化){20级}','锁定'");


										} else if (礼包名称.equals("定制宠物")) {

                                            // Nothing is granted or recorded here. GiftPetCallback
                                            // receives the snapshots and randNum and does the
                                            // whole grant once the reply supplies the pet name.
                                            HttpRequest petNameRequest= new HttpRequest();
                                            petNameRequest.fetch("http://203.0.113.10/RegGame/定制名称");
                                            petNameRequest.setFirstSuccessListener(new GiftPetCallback(this, 点卷, 银尔, 礼包名称, randNum));


										}else if (礼包名称.equals("定制物理")) {
											owner.activity.showToast("领取礼包成功，物理技能已到");


											// Custom skill gifts add one passive skill item and
											// one 人物技能 row, with no 点券 or 珂尔 change.
											owner.activity.addSkillItem("圆柱力", "无", 500,"被动");
                                            DatabaseHelper.insert( "人物技能", "'101','101','主动','破败斩月','30','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0'");

                                            DatabaseHelper.insert( "兑换中心", "'" + 礼包名称SQL + "','领取成功','0'");
										}else if (礼包名称.equals("定制魔法")) {
											owner.activity.showToast("领取礼包成功，魔法技能已到");


											owner.activity.addSkillItem("圆柱力", "无", 500,"被动");

											DatabaseHelper.insert("人物技能", "'101','101','主动','冰冻侵蚀','30','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0'");

                                            DatabaseHelper.insert( "兑换中心", "'" + 礼包名称SQL + "','领取成功','0'");
										}else if (CardRegistry.table.get(礼包名称) != null) {
											owner.activity.showToast("领取礼包成功，【" + 礼包名称 + "】命格已到");

                                            DatabaseHelper.execute( "update 基础属性 set 点券='"+(点卷+10000) +"';");

											owner.activity.addMaterialItem("命格点", "遗迹材料", 2000);


											CardData role = (CardData) CardRegistry.table.get(礼包名称);

											// Name, type and note come from the registry entry,
											// and the other columns are fixed.
											DatabaseHelper.insert("命格背包", "'101','" + role.getName() + "','0','1','红色','" + role.getType() + "','0.2','锁','0','" + role.getNote() + "'");
                                            DatabaseHelper.insert( "兑换中心", "'" + 礼包名称SQL + "','领取成功','0'");
										} else {

											// An unknown name writes nothing, so no 兑换中心 record is
											// made.
											owner.activity.showToast("没有该礼包！");

										}
									}else{
owner.activity.showToast("领取失败，礼包不属于你！");
}
}
}
// savePath is refreshed from the activity right before saveKeyTimes. This runs after every branch,
// including refusals and the deferred 定制宠物 case.
GameDataSaver.savePath =GameDataSaver.savePathOf(owner.activity);
GameDataSaver.saveKeyTimes();

}
}
