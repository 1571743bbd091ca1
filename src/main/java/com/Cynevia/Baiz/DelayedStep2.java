package com.Cynevia.Baiz;

class DelayedStep2 implements TaskListener {
    
final IntegrityCheckTask3 outer;
final BackgroundTask task;
    
    DelayedStep2(IntegrityCheckTask3 outer,BackgroundTask task){
	this.outer = outer;
	this.task = task;
	}
	
			@Override
			public void onTask() {
				// Wait one second, then message 1 makes ModeChangeHandler exit.
				BackgroundTask.sleepQuietly(1000L);
				task.sendMessage(1);
	
			}
		}
