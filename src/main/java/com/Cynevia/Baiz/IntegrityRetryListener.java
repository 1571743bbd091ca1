package com.Cynevia.Baiz;

class IntegrityRetryListener implements MessageListener {
	
	final IntegrityCheckTask2 activity;
	
	IntegrityRetryListener(IntegrityCheckTask2 activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onMessage(int what)
	{
		switch (what) {
			case 1:
				activity.activity.exitApplication();
				break;
		}
	}
}
