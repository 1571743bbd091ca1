/*
 * Pauses one second on the task, then sends message 1 on the chain for its message listener to act
 * on.
 */
package com.Cynevia.Baiz;

class ZhujmTamperExitDelayTask implements TaskListener {
	final IntegrityCheck owner;
	final BackgroundTask chain;
	ZhujmTamperExitDelayTask(IntegrityCheck check, BackgroundTask callbackChain) { owner = check; chain = callbackChain; }

	@Override
	public void onTask() {
		BackgroundTask.sleepQuietly(1000);
		chain.sendMessage(1);
	}
}
