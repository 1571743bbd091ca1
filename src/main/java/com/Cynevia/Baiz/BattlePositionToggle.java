package com.Cynevia.Baiz;

class BattlePositionToggle implements ClickAction {
    
	final ChongwActivity activity;
	
	
		
		 BattlePositionToggle(ChongwActivity a){this.activity=a;}
			@Override
			public void onClick() {
				String Gtitle = "系统设置";
				String Gwhere = "id='1'";
				String Gline = "\n";
				String Gweifu = "-";
				String Gtxt = DatabaseHelper.query(Gtitle, Gwhere, Gweifu, Gline);
				// Field 4 of 系统设置 is read as the position. A value of 0 switches to 1 (front row),
				// and any other value switches to 0 (back row).
				String Gtxt2 = StringUtils.split(Gtxt, Gweifu)[4];
				int battleModeAct = NumberParser.toInt(Gtxt2);
									
									
				if (battleModeAct == 0) {
					DatabaseHelper.execute("update 系统设置 set 战斗位置='1' where id='1';");
					
					activity.showToast("设置1号战斗位置成功");
					activity.positionButton.setText("站位 - 前排");
					
				} else {
					DatabaseHelper.execute("update 系统设置 set 战斗位置='0' where id='1';");
					activity.showToast("设置1号战斗位置成功");
					
					activity.positionButton.setText("站位 - 后排");
				}
				
GameDataSaver.savePath=GameDataSaver.savePathOf(activity);
GameDataSaver.saveKeyTimes();
								
		}


	}
