package com.Cynevia.Baiz;

class DelayedRetryTask2 implements TaskListener {

	final IntegrityCheckTask2 outer;
	final BackgroundTask loader;
	
	DelayedRetryTask2(IntegrityCheckTask2 checkTask, BackgroundTask loader)
	{
		this.outer = checkTask;
		this.loader = loader;
	}
	
	@Override
	public void onTask()
	{
		BackgroundTask.sleepQuietly(1000);
        loader.sendMessage(1);
	}
}
