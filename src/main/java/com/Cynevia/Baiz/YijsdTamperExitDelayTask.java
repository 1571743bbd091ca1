/*
 * Loader work for YijsdTamperCheckTask: waits one second, then posts message 1 so that
 * YijsdTamperExitListener closes the app.
 */
package com.Cynevia.Baiz;

class YijsdTamperExitDelayTask implements TaskListener {

	final YijsdTamperCheckTask outer;
	final BackgroundTask loader;
	
	YijsdTamperExitDelayTask(YijsdTamperCheckTask checkTask, BackgroundTask loader)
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
