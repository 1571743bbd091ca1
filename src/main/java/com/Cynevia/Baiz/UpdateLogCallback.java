/*
 * Text callback that shows a fetched reply unchanged as the body of a 更新日志 alert on MainActivity.
 */
package com.Cynevia.Baiz;

class UpdateLogCallback implements TextCallback {
    final MainActivity activity;

    UpdateLogCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onResult(String response, String statusCode) {
        this.activity.showTitledAlert("更新日志", response);
    }
}
