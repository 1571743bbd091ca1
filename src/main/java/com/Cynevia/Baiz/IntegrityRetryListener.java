package com.Cynevia.Baiz;

class IntegrityRetryListener implements MessageListener {
	
	final IntegrityCheckTask2 checkTask;
	
	IntegrityRetryListener(IntegrityCheckTask2 checkTask)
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
