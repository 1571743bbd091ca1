/*
 * Dispatches a menu selection by comparing the selected item's text with fixed labels. Sign-in and
 * cloud save first require userlog.ini and send the user to registration when it is missing.
 * Sign-in asks the server for its time and leaves the outcome to SignInResultCallback. Most other
 * items open another activity and close this one. The two code items put a fresh CDK layout into a
 * dialog and attach a redeem action to its send label.
 */
package com.Cynevia.Baiz;

import android.net.Uri;
import android.view.Gravity;

class MenuClickListener
        implements IndexSelectListener {
    final GengdActivity activity;

    MenuClickListener(GengdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onIndexSelected(int index) {
        String menuText = this.activity.menuItems.getText(index);
        if (menuText.equals("签到中心")) {
            // The presence of userlog.ini is the only test for having an account; the file's text
            // is used as the account name.
            if (!FileUtil.exists(this.activity.getDataPath() + "/userlog.ini")) {
                this.activity.showToast("还未拥有账号，正在前往注册");
                this.activity.openActivity(new ZhanghActivity());
                this.activity.closeActivity();
            } else {
                HttpRequest timeRequest = new HttpRequest();
                // signRequest is not used here. It is handed to the callback, which sends the
                // sign-in record requests with it.
                HttpRequest signRequest = new HttpRequest();
                // This is the local date in yyyy-MM-dd form. The callback compares it with the
                // server's date.
                String signDate = TimeUtils.formatTime("yyyy-MM-dd");
                // Stats are read at selection time and passed along, so the callback works from
                // this snapshot rather than from values at response time.
                String stats = DatabaseHelper.query("基础属性", "id='1'", "-", "\n");
                String[] statArray = StringUtils.split(stats, "-");
                String account = FileUtil.readText(this.activity.getDataPath() + "/userlog.ini");
                timeRequest.fetch("http://203.0.113.10/RegGame/time.php?user=" + Uri.encode(account));
                timeRequest.setFirstSuccessListener(
                        new SignInResultCallback(this, signDate, statArray, signRequest, account));
            }
        }
        if (menuText.equals("云存档")) {
            if (!FileUtil.exists(this.activity.getDataPath() + "/userlog.ini")) {
                this.activity.showToast("还未拥有账号，正在前往注册");
                this.activity.openActivity(new ZhanghActivity());
                this.activity.closeActivity();
            } else {
                this.activity.openActivity(new YuncdActivity());
                this.activity.closeActivity();
            }
        }
        if (menuText.equals("遗迹商店")) {
            this.activity.openActivity(new YijsdActivity());
            this.activity.closeActivity();
        }
        if (menuText.equals("命格天卡")) {
            this.activity.openActivity(new MinggActivity());
            this.activity.closeActivity();
        }
        if (menuText.equals("每日任务")) {
            this.activity.openActivity(new MeirrwActivity());
            this.activity.closeActivity();
        }
        // This item only closes the current activity and opens nothing.
        if (menuText.equals("龙本巢穴")) {
            this.activity.closeActivity();
        }
        if (menuText.equals("礼包中心")) {
            // A new layout is built on every selection, and its components are looked up by their
            // layout names.
            ComponentContainer layout = this.activity.buildCdkLayout();
            LabelView title = (LabelView) layout.getComponent("文本框1");
            LabelView send = (LabelView) layout.getComponent("文本框4");
            EditTextComponent input = (EditTextComponent) layout.getComponent("编辑框1");
            this.activity.giftDialog.setContent(layout);
            title.setText("礼包中心");
            this.activity.giftDialog.setBackgroundColor("#FF0E0E0E");
            this.activity.giftDialog.setGravity(Gravity.CENTER);
            this.activity.giftDialog.show();
            // The listener is attached after show. It reads the input text only when send is
            // clicked.
            send.setOnClickListener(new GiftCodeRedeemTask(this, input));
        }
        if (menuText.equals("兑换中心")) {
            ComponentContainer layout = this.activity.buildCdkLayout();
            LabelView send = (LabelView) layout.getComponent("文本框4");
            EditTextComponent input = (EditTextComponent) layout.getComponent("编辑框1");
            this.activity.exchangeDialog.setContent(layout);
            this.activity.exchangeDialog.setBackgroundColor("#FF0E0E0E");
            this.activity.exchangeDialog.setGravity(Gravity.CENTER);
            this.activity.exchangeDialog.show();
            // This item uses GiftCodeRedeem rather than GiftCodeRedeemTask, and it sets no title
            // text.
            send.setOnClickListener(new GiftCodeRedeem(this, input));
        }
    }
}
