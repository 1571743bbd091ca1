/*
 * An init callback that shows a short toast asking the player to create a game character.
 */
package com.Cynevia.Baiz;

import android.widget.Toast;

class CreateRoleHandler implements InitListener {
    final ChuangjjsActivity activity;

    CreateRoleHandler(ChuangjjsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInit() {
        activity.showToast("请创建游戏角色", Toast.LENGTH_SHORT);
    }    
}
