/*
 * Completes the 定制宠物 gift when the HTTP reply arrives. The reply body becomes the pet's name, and
 * the grant matches the 宠物3 rewards using the 点券 and 珂尔 snapshots taken at click time. It records
 * the gift in 兑换中心 and saves state again, as the click handler does.
 */
package com.Cynevia.Baiz;

class GiftPetCallback implements TextCallback {
        final GiftCodeRedeem owner;
        final int 点卷;
        final int 银尔;
        final String 礼包名称;
        final int randNum;
        GiftPetCallback(GiftCodeRedeem owner, int 点卷, int 银尔, String 礼包名称, int randNum) {
            this.owner = owner;
            this.点卷 = 点卷;
            this.银尔 = 银尔;
            this.礼包名称 = 礼包名称;
            this.randNum = randNum;
        }

        @Override
        public void onResult(String 宠物名称, String statusCode) {
            // statusCode is not read, so the grant runs for any reply delivered to this callback.
            owner.owner.activity.showToast("领取礼包成功，获得宠物一只！，点券＋30000，珂尔＋1500w，强化石＋3000");


            // Click-time snapshots are written, so any change made between click and reply is
            // replaced. For example, a snapshot of 1000 writes 31000.
            DatabaseHelper.execute( "update 基础属性 set 点券='"+(点卷+30000) +"';");
            DatabaseHelper.execute( "update 基础属性 set 珂尔='"+(15000000+银尔) +"';");
            owner.owner.activity.addMaterialItem("强化石", "用于强化装备", 3000);
            //拼入SQL前转义单引号
            DatabaseHelper.insert( "兑换中心", "'" + 礼包名称.replace("'", "''") + "','领取成功','0'");
            DatabaseHelper.insert("宠物库", "'" + randNum + "','" + String.valueOf(宠物名称).replace("'", "''") + "','1','0','100','红色'," +
                    "'8000','8000','6000','6000','2500','2500','2000','2000','0','0','0','0','0','0','0','0'," +
                    "'0','600','400','0','0','0','0','(暗影撕裂){15级}%(暗影净化){1级}','0','(成长守护){15级}%(野蛮血脉){15级}%(强化体质){15级}%(特殊硬化){15级}','锁定'");


            GameDataSaver.savePath =GameDataSaver.savePathOf(owner.owner.activity);
            GameDataSaver.saveKeyTimes();
        }
    }
