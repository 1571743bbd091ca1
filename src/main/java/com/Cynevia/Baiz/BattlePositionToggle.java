package com.Cynevia.Baiz;

class BattlePositionToggle implements ActionCallback {
    
	final ChongwActivity activity;
	
	
		
		 BattlePositionToggle(ChongwActivity a){this.activity=a;}
			@Override
			public void execute() {
				String Gtitle = "系统设置";
				String Gwhere = "id='1'";
				String Gline = "\n";
				String Gweifu = "-";
				String Gtxt = SqlDatabase.query(Gtitle, Gwhere, Gweifu, Gline);
				// Field 4 of 系统设置 is read as the position. A value of 0 switches to 1 (front row),
				// and any other value switches to 0 (back row).
				String Gtxt2 = ASDKTool.splitText(Gtxt, Gweifu)[4];
				int battleModeAct = IntParser.parse(Gtxt2);
									
									
				if (battleModeAct == 0) {
					SqlDatabase.execute("update 系统设置 set 战斗位置='1' where id='1';");
					
					activity.showToast("设置1号战斗位置成功");
					activity.positionLabel.setText("站位 - 前排");
					
				} else {
					SqlDatabase.execute("update 系统设置 set 战斗位置='0' where id='1';");
					activity.showToast("设置1号战斗位置成功");
					
					activity.positionLabel.setText("站位 - 后排");
				}
				
GameDataSaver.savePath=GameDataSaver.keyOf(activity);
GameDataSaver.saveKeyTimes();
								
		}


	}
