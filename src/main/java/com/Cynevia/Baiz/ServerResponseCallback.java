package com.Cynevia.Baiz;

class ServerResponseCallback implements TextCallback {
    final TamperCheck owner;
    final BackgroundTask progress;
    ServerResponseCallback(TamperCheck owner, BackgroundTask progress) {
        this.owner = owner;
        this.progress = progress;
    }

    @Override
    public void onResult(String String被拆, String String原文) {
        if (String被拆.contains("404")) {
            owner.activity.showToast(String被拆);

        }else{


            progress.start();
        }
    }
}
