package com.Cynevia.Baiz;

class ModeChangeHandler implements MessageListener {
    
    
    final IntegrityCheckTask3 outer;
    
        ModeChangeHandler(IntegrityCheckTask3 outer){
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
