/*
 * Message handler on the shared BackgroundTask; it keeps the verify task only to reach its
 * activity's exitApplication.
 */
package com.Cynevia.Baiz;

class ChongwVerifyRestartCallback implements MessageListener {
    
    
    final ChongwKeyVerifyTask outer;
    
        ChongwVerifyRestartCallback(ChongwKeyVerifyTask outer){
	this.outer=outer;
	}
	
				@Override
				public void onMessage(int modeCode) {
					// Only code 1 exits. Other codes are ignored.
					if(modeCode==1){
						outer.activity.exitApplication();
					}
			}
		}
