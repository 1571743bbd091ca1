package com.Cynevia.Baiz;

class DelayedRestartVerifyTask implements TaskListener {
	final IntegrityCheck owner;
	final CallbackChain chain;
	DelayedRestartVerifyTask(IntegrityCheck check, CallbackChain callbackChain) { owner = check; chain = callbackChain; }

	@Override
	public void onTask() {
		CallbackChain.sleepQuietly(1000);
		chain.sendMessage(1);
	}
}
