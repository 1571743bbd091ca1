/*
 * Response handler for the tamper report. It holds the verify task so it can reach its activity,
 * and the shared BackgroundTask that it starts when the status has no 404.
 */
package com.Cynevia.Baiz;

class ChongwVerifyResponseCallback implements TextCallback {
    
final ChongwKeyVerifyTask outer;
final BackgroundTask task;

	 ChongwVerifyResponseCallback(ChongwKeyVerifyTask outer,BackgroundTask task){
		this.outer = outer;
		this.task = task;
		}
		
		@Override
		public void onResult(String status,String text) {
			// A status containing 404 only shows a toast. Any other status starts the exit task.
			if (status.contains("404")) {
				outer.activity.showToast(status);
				
			} else {
				task.start();
		
			}
		}
	}
