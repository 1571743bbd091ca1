/*
 * Task body of the shared BackgroundTask. It keeps that same task so it can send the message that
 * ChongwVerifyRestartCallback handles.
 */
package com.Cynevia.Baiz;

class ChongwVerifyRetryCallback implements TaskListener {
    
final ChongwKeyVerifyTask outer;
final BackgroundTask task;
    
    ChongwVerifyRetryCallback(ChongwKeyVerifyTask outer,BackgroundTask task){
	this.outer = outer;
	this.task = task;
	}
	
			@Override
			public void onTask() {
				// Wait one second, then message 1 makes ChongwVerifyRestartCallback exit.
				BackgroundTask.sleepQuietly(1000L);
				task.sendMessage(1);
	
			}
		}
