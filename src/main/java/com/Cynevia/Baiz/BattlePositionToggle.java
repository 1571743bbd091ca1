/*
 * Click action that flips 战斗位置 in row id 1 of 系统设置 between 0 and 1. It then shows a toast,
 * relabels the activity's positionButton, and saves through GameDataSaver.
 */
package com.Cynevia.Baiz;

class BattlePositionToggle implements ClickAction {
    
	final ChongwActivity activity;
	
	
		
		 BattlePositionToggle(ChongwActivity activity){this.activity=activity;}
			@Override
			public void onClick() {
				String settingsRow = DatabaseHelper.query("系统设置", "id='1'", "-", "\n");
				// Field 4 of the dash-joined settings row is the current position. Any value other
				// than 0 is treated as set and switched back to 0.
				int position = NumberParser.toInt(StringUtils.split(settingsRow, "-")[4]);
									
									
				if (position == 0) {
					DatabaseHelper.execute("update 系统设置 set 战斗位置='1' where id='1';");
					
					activity.showToast("设置1号战斗位置成功");
					activity.positionButton.setText("站位 - 前排");
					
				} else {
					DatabaseHelper.execute("update 系统设置 set 战斗位置='0' where id='1';");
					activity.showToast("设置1号战斗位置成功");
					
					activity.positionButton.setText("站位 - 后排");
				}
				
// savePath is refreshed from the activity before saveKeyTimes runs.
GameDataSaver.savePath=GameDataSaver.savePathOf(activity);
GameDataSaver.saveKeyTimes();
								
		}


	}
