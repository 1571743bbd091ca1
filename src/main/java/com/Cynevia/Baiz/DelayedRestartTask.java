package com.Cynevia.Baiz;

class DelayedRestartTask implements TaskListener {
	final IntegrityCheck owner;
	final CallbackChain chain;
	DelayedRestartTask(IntegrityCheck check, CallbackChain callbackChain) { owner = check; chain = callbackChain; }

	@Override
	public void onTask() {
		CallbackChain.sleepQuietly(1000);
		chain.sendMessage(1);
	}
}
