package com.Cynevia.Baiz;

class DelayedRetryTask2 implements TaskListener {

	final IntegrityCheckTask2 outer;
	final CallbackChain loader;
	
	DelayedRetryTask2(IntegrityCheckTask2 activity, CallbackChain loader)
	{
		this.outer = activity;
		this.loader = loader;
	}
	
	@Override
	public void onTask()
	{
		CallbackChain.sleepQuietly(1000);
        loader.sendMessage(1);
	}
}
