/*
 * Exits the application through the check task's activity on message 1. Any other value falls
 * through the switch and is ignored.
 */
package com.Cynevia.Baiz;

class YijsdTamperExitListener implements MessageListener {
	
	final YijsdTamperCheckTask checkTask;
	
	YijsdTamperExitListener(YijsdTamperCheckTask checkTask)
	{
		this.checkTask = checkTask;
	}
	
	@Override
	public void onMessage(int what)
	{
		switch (what) {
			case 1:
				checkTask.activity.exitApplication();
				break;
		}
	}
}
