package com.Cynevia.Baiz;

import adrt.runtime.ADRT;

import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;

import static android.view.ViewGroup.LayoutParams.FILL_PARENT;
import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
import static android.widget.LinearLayout.VERTICAL;

// 云存档页面
public class YuncdActivity extends BaseActivity {

    public static YuncdActivity instance;

    public LinearLayoutComponent rootLayout;
    public LabelView titleText;
    public LabelView subtitleText;
    public LinearLayoutComponent uploadPanel;
    public LabelView uploadButton;
    public LinearLayoutComponent loginPanel;
    public LabelView accountText;
    public LabelView downloadCountText;
    public LinearLayoutComponent backupPanel;
    public LabelView backupTitleText;
    public LabelView backupHintText;
    public ChoiceListView backupList;
    public PopupView buttonA;
    public PopupView buttonB;
    public PopupView buttonC;

    public ObjectList database = new ObjectList();
    public ItemListAdapter listView;
    public String saveData = "";
    public long lastUpdateTime = 0;
    public boolean syncing = false;

    public YuncdActivity() {
        instance = this;
    }

    @Override
    public ChildView createRootView() {
        AbsoluteLayoutPanel absoluteLayout1 = new AbsoluteLayoutPanel(this);
        absoluteLayout1.setWidth(FILL_PARENT);
        absoluteLayout1.setHeight(MATCH_PARENT);

        LinearLayoutComponent linearLayout1 = rootLayout = new LinearLayoutComponent(this);
        absoluteLayout1.addChild((ChildView)rootLayout);
        linearLayout1.getView().setId(1);
        linearLayout1.setBackgroundColor("#FF313131");
        linearLayout1.setWidth(FILL_PARENT);
        linearLayout1.setOrientation(VERTICAL);
        linearLayout1.setHeight(FILL_PARENT);

        LabelView textInput1 = titleText = new LabelView(this);
        linearLayout1.addChild(titleText);
        textInput1.getView().setId(2);
        textInput1.setText("云存档");
        textInput1.setPadding(5);
        textInput1.setTextSize(18);
        textInput1.setTextColor("#FFCACAD6");
        textInput1.setWidth(FILL_PARENT);
        textInput1.setBold(true);
        textInput1.setGravity(Gravity.CENTER);
        textInput1.setHeight(WRAP_CONTENT);

        LabelView text1_8 = subtitleText = new LabelView(this);
        linearLayout1.addChild(subtitleText);
        text1_8.getView().setId(3);
        text1_8.setBackgroundColor("#4b000000");
        text1_8.setWidth(FILL_PARENT);
        text1_8.setHeight(1);

        LinearLayoutComponent linearLayout1_3 = uploadPanel = new LinearLayoutComponent(this);
        linearLayout1.addChild((ChildView)uploadPanel);
        linearLayout1_3.getView().setId(4);
        linearLayout1_3.setPadding(5);
        linearLayout1_3.setWidth(FILL_PARENT);
        linearLayout1_3.setHeight(WRAP_CONTENT);

        LabelView text1 = uploadButton = new LabelView(this);
        linearLayout1_3.addChild(uploadButton);
        text1.getView().setId(6);
        text1.setText("上传存档");
        text1.setBackgroundColor("#69696969");
        text1.setTextColor("#FFCACAD6");
        text1.setWidth(WRAP_CONTENT);
        text1.setClickable(true);
        text1.setWeight(1);
        text1.setBold(true);
        text1.setCornerRadius(10);
        text1.setBorderWidth(1);
        text1.setGravity(Gravity.CENTER);
        text1.setHeight(30);

        LinearLayoutComponent linearLayout1_2 = loginPanel = new LinearLayoutComponent(this);
        linearLayout1.addChild((ChildView)loginPanel);
        linearLayout1_2.getView().setId(7);
        linearLayout1_2.setPadding(5);
        linearLayout1_2.setWidth(FILL_PARENT);
        linearLayout1_2.setOrientation(VERTICAL);
        linearLayout1_2.setHeight(WRAP_CONTENT);

        LabelView text1_3 = accountText = new LabelView(this);
        linearLayout1_2.addChild(accountText);
        text1_3.getView().setId(8);
        text1_3.setText("登录账号");
        text1_3.setTextSize(15);
        text1_3.setTextColor("#FFCACAD6");
        text1_3.setWidth(WRAP_CONTENT);
        text1_3.setBold(true);
        text1_3.setHeight(WRAP_CONTENT);

        LabelView text1_6 = downloadCountText = new LabelView(this);
        linearLayout1_2.addChild(downloadCountText);
        text1_6.getView().setId(9);
        text1_6.setMarginTop(5);
        text1_6.setText("下载次数");
        text1_6.setTextSize(12);
        text1_6.setTextColor("#FFCACAD6");
        text1_6.setWidth(WRAP_CONTENT);
        text1_6.setBold(true);
        text1_6.setHeight(WRAP_CONTENT);

        LinearLayoutComponent linearLayout1_4 = backupPanel = new LinearLayoutComponent(this);
        linearLayout1.addChild((ChildView)backupPanel);
        linearLayout1_4.getView().setId(12);
        linearLayout1_4.setPadding(5);
        linearLayout1_4.setWidth(FILL_PARENT);
        linearLayout1_4.setOrientation(VERTICAL);
        linearLayout1_4.setWeight(1);
        linearLayout1_4.setHeight(WRAP_CONTENT);

        LabelView text1_5 = backupTitleText = new LabelView(this);
        linearLayout1_4.addChild(backupTitleText);
        text1_5.getView().setId(13);
        text1_5.setText("存档备份 - 列表");
        text1_5.setTextSize(12);
        text1_5.setTextColor("#ffffff");
        text1_5.setWidth(WRAP_CONTENT);
        text1_5.setBold(true);
        text1_5.setHeight(WRAP_CONTENT);

        LabelView text1_5_1 = backupHintText = new LabelView(this);
        linearLayout1_4.addChild(backupHintText);
        text1_5_1.getView().setId(14);
        text1_5_1.setText("文本框8");
        text1_5_1.setBackgroundColor("#ffffff");
        text1_5_1.setWidth(FILL_PARENT);
        text1_5_1.setHeight(2);

        ChoiceListView choiceList1 = backupList = new ChoiceListView(this);
        linearLayout1_4.addChild(backupList);
        choiceList1.getView().setId(15);
        choiceList1.setDividerHeight(0);
        choiceList1.setWidth(FILL_PARENT);
        choiceList1.setItems("{项目一,项目二,项目三}");
        choiceList1.setHeight(FILL_PARENT);

        PopupView iconButton1 = buttonA = new PopupView(this);
        linearLayout1.addChild(buttonA);
        iconButton1.getView().setId(11);
        iconButton1.setWidth(WRAP_CONTENT);
        iconButton1.setHeight(WRAP_CONTENT);

        PopupView iconButton4 = buttonB = new PopupView(this);
        linearLayout1.addChild(buttonB);
        iconButton4.getView().setId(16);
        iconButton4.setWidth(WRAP_CONTENT);
        iconButton4.setHeight(WRAP_CONTENT);

        PopupView iconButton1_14 = buttonC = new PopupView(this);
        linearLayout1.addChild(buttonC);
        iconButton1_14.getView().setId(17);
        iconButton1_14.setWidth(WRAP_CONTENT);
        iconButton1_14.setHeight(WRAP_CONTENT);

        return absoluteLayout1;
    }

    @Override
    public void initUi() {
        super.initUi();

        instance.setActionBarVisible(false);
        instance.setStatusBarColor(0xFF000000);
        reportLogin();
        checkRemoteFiles();
    }

    @Override
    public void initData() {
        setupBackupList();
        setupUploadButton();
    }

    @Override
    public void onCreate(Bundle bundle) {
        ADRT.init(this);
        super.onCreate(bundle);
    }

    public void reportLogin() {
        String pUser = FileUtil.readText(getDataPath() + "/userlog.ini");
        accountText.setText("登录账号：" + pUser);

        final HttpRequest fileS2 = new HttpRequest();
        fileS2.fetch("http://203.0.113.1/RegGame/fileo.php" + "?type=1&user=" + Uri.encode(pUser));
        fileS2.setFirstSuccessListener(new DownloadCountUpdater(this));
    }
    
    public void checkRemoteFiles() {
        String pUser = FileUtil.readText(getDataPath() + "/userlog.ini");

        final HttpRequest fileS = new HttpRequest();
        fileS.fetch("http://203.0.113.1/RegGame/file_wj.php" + "?user=" + Uri.encode(pUser));
        fileS.setFirstSuccessListener(new ArchiveListLoader(this));
    }
    
    public void setupBackupList() {
        backupList.setOnItemClickListener(new ArchiveSelectListener(this));
    }
    
    public void uploadSaveData() {
        String pUser = FileUtil.readText(getDataPath() + "/userlog.ini");

        final HttpRequest fileS3 = new HttpRequest();
        fileS3.fetch("http://203.0.113.1/RegGame/filec.php" + "?user=" + Uri.encode(pUser) + "&data=" + Uri.encode(saveData));
        fileS3.setFirstSuccessListener(new ArchiveInfoLoader(this));
    }
    
    public void setupUploadButton() {
        uploadButton.setOnClickListener(new UploadOpenClickTask(this));
    }
    public ComponentContainer buildBackupLayout() {
        ComponentContainer $$container = new ComponentContainer();
        AbsoluteLayoutPanel absoluteLayout1 = new AbsoluteLayoutPanel(this);
        $$container.addComponent("SzmBvDvHKjSFDzYw", absoluteLayout1);
        absoluteLayout1.setMarginTop(10);
        absoluteLayout1.setWidth(FILL_PARENT);
        absoluteLayout1.setHeight(MATCH_PARENT);

        LinearLayoutComponent linearLayout1 = new LinearLayoutComponent(this);
        $$container.addComponent("线性布局1", linearLayout1);
        absoluteLayout1.addChild((ChildView)linearLayout1);
        linearLayout1.getView().setId(1);
        linearLayout1.setPadding(5);
        linearLayout1.setWidth(FILL_PARENT);
        linearLayout1.setCornerRadius(10);
        linearLayout1.setBorderWidth(1);
        linearLayout1.setHeight(WRAP_CONTENT);

        CircleImageView circleImageView1 = new CircleImageView(this);
        $$container.addComponent("圆形图片框1", circleImageView1);
        linearLayout1.addChild(circleImageView1);
        circleImageView1.getView().setId(7);
        circleImageView1.setBorderWidth(10);
        circleImageView1.setImage("icon_01.png");
        circleImageView1.setWidth(WRAP_CONTENT);
        circleImageView1.setHeight(WRAP_CONTENT);

        LinearLayoutComponent linearLayout1_3 = new LinearLayoutComponent(this);
        $$container.addComponent("线性布局2", linearLayout1_3);
        linearLayout1.addChild((ChildView)linearLayout1_3);
        linearLayout1_3.getView().setId(3);
        linearLayout1_3.setWidth(WRAP_CONTENT);
        linearLayout1_3.setOrientation(VERTICAL);
        linearLayout1_3.setHeight(WRAP_CONTENT);

        LabelView text1 = new LabelView(this);
        $$container.addComponent("文本框1", text1);
        linearLayout1_3.addChild(text1);
        text1.getView().setId(4);
        text1.setText("存档名称");
        text1.setTextSize(13);
        text1.setTextColor("#FFCACAD6");
        text1.setWidth(WRAP_CONTENT);
        text1.setBold(true);
        text1.setHeight(WRAP_CONTENT);

        LabelView text1_1 = new LabelView(this);
        $$container.addComponent("文本框2", text1_1);
        linearLayout1_3.addChild(text1_1);
        text1_1.getView().setId(5);
        text1_1.setMarginTop(3);
        text1_1.setText("存档大小");
        text1_1.setTextSize(13);
        text1_1.setTextColor("#FFCACAD6");
        text1_1.setWidth(WRAP_CONTENT);
        text1_1.setBold(true);
        text1_1.setHeight(WRAP_CONTENT);

        LabelView text1_2 = new LabelView(this);
        $$container.addComponent("文本框3", text1_2);
        linearLayout1_3.addChild(text1_2);
        text1_2.getView().setId(6);
        text1_2.setMarginTop(3);
        text1_2.setText("存档日期");
        text1_2.setTextSize(13);
        text1_2.setTextColor("#FFCACAD6");
        text1_2.setWidth(WRAP_CONTENT);
        text1_2.setBold(true);
        text1_2.setHeight(WRAP_CONTENT);
        return $$container;
    }
    
    public ComponentContainer buildDownloadPage() {
        ComponentContainer $$container = new ComponentContainer();
        AbsoluteLayoutPanel absoluteLayout1 = new AbsoluteLayoutPanel(this);
        $$container.addComponent("ADxpVyNZdIiRCeBn", absoluteLayout1);
        absoluteLayout1.setWidth(FILL_PARENT);
        absoluteLayout1.setHeight(MATCH_PARENT);

        LinearLayoutComponent linearLayout1 = new LinearLayoutComponent(this);
        $$container.addComponent("线性布局1", linearLayout1);
        absoluteLayout1.addChild((ChildView)linearLayout1);
        linearLayout1.getView().setId(1);
        linearLayout1.setBackgroundColor("#FF0E0E0E");
        linearLayout1.setWidth(FILL_PARENT);
        linearLayout1.setOrientation(VERTICAL);

        LabelView text1 = new LabelView(this);
        $$container.addComponent("文本框1", text1);
        linearLayout1.addChild(text1);
        text1.getView().setId(2);
        text1.setText("存档下载");
        text1.setPadding(5);
        text1.setTextSize(15);
        text1.setTextColor("#FFCACAD6");
        text1.setWidth(FILL_PARENT);
        text1.setBold(true);
        text1.setGravity(Gravity.CENTER);
        text1.setHeight(WRAP_CONTENT);

        LabelView text1_6 = new LabelView(this);
        $$container.addComponent("文本框2", text1_6);
        linearLayout1.addChild(text1_6);
        text1_6.getView().setId(3);
        text1_6.setBackgroundColor("#FF313131");
        text1_6.setWidth(FILL_PARENT);
        text1_6.setHeight(1);

        LinearLayoutComponent linearLayout1_3 = new LinearLayoutComponent(this);
        $$container.addComponent("线性布局2", linearLayout1_3);
        linearLayout1.addChild((ChildView)linearLayout1_3);
        linearLayout1_3.getView().setId(4);
        linearLayout1_3.setWidth(FILL_PARENT);
        linearLayout1_3.setOrientation(VERTICAL);
        linearLayout1_3.setGravity(Gravity.CENTER);
        linearLayout1_3.setHeight(FILL_PARENT);

        LabelView text1_1 = new LabelView(this);
        $$container.addComponent("文本框5", text1_1);
        linearLayout1_3.addChild(text1_1);
        text1_1.getView().setId(8);
        text1_1.setText("当前存档：\n当前大小：\n是否下载");
        text1_1.setPadding(5);
        text1_1.setTextSize(12);
        text1_1.setTextColor("#FFCACAD6");
        text1_1.setWidth(FILL_PARENT);
        text1_1.setBold(true);
        text1_1.setHeight(WRAP_CONTENT);

        LabelView text1_7 = new LabelView(this);
        $$container.addComponent("aoLjdaiMZVNFCpUC", text1_7);
        linearLayout1_3.addChild(text1_7);
        text1_7.getView().setId(9);
        text1_7.setText("文本框6");
        text1_7.setBackgroundColor("#FF313131");
        text1_7.setWidth(FILL_PARENT);
        text1_7.setHeight(1);

        LinearLayoutComponent linearLayout1_2 = new LinearLayoutComponent(this);
        $$container.addComponent("线性布局3", linearLayout1_2);
        linearLayout1_3.addChild((ChildView)linearLayout1_2);
        linearLayout1_2.getView().setId(10);
        linearLayout1_2.setPadding(5);
        linearLayout1_2.setWidth(FILL_PARENT);
        linearLayout1_2.setHeight(WRAP_CONTENT);

        LabelView text1_2 = new LabelView(this);
        $$container.addComponent("文本框7", text1_2);
        linearLayout1_2.addChild(text1_2);
        text1_2.getView().setId(11);
        text1_2.setText("下载存档");
        text1_2.setBackgroundColor("#FF313131");
        text1_2.setTextSize(15);
        text1_2.setTextColor("#FFCACAD6");
        text1_2.setClickable(true);
        text1_2.setWeight(1);
        text1_2.setBold(true);
        text1_2.setCornerRadius(10);
        text1_2.setGravity(Gravity.CENTER);
        text1_2.setHeight(30);

        LabelView text1_3 = new LabelView(this);
        $$container.addComponent("文本框8", text1_3);
        linearLayout1_2.addChild(text1_3);
        text1_3.getView().setId(12);
        text1_3.setText("删除存档");
        text1_3.setBackgroundColor("#FF313131");
        text1_3.setTextSize(15);
        text1_3.setTextColor("#FFCACAD6");
        text1_3.setMarginLeft(10);
        text1_3.setClickable(true);
        text1_3.setWeight(1);
        text1_3.setBold(true);
        text1_3.setCornerRadius(10);
        text1_3.setGravity(Gravity.CENTER);
        text1_3.setHeight(30);
        return $$container;
    }
    
    public ComponentContainer buildUploadPage() {
        ComponentContainer $$container = new ComponentContainer();
        AbsoluteLayoutPanel absoluteLayout1 = new AbsoluteLayoutPanel(this);
        $$container.addComponent("XjGcSiuetmWqnsav", absoluteLayout1);
        absoluteLayout1.setWidth(FILL_PARENT);
        absoluteLayout1.setHeight(MATCH_PARENT);

        LinearLayoutComponent linearLayout1 = new LinearLayoutComponent(this);
        $$container.addComponent("线性布局1", linearLayout1);
        absoluteLayout1.addChild((ChildView)linearLayout1);
        linearLayout1.getView().setId(1);
        linearLayout1.setBackgroundColor("#FF0E0E0E");
        linearLayout1.setWidth(FILL_PARENT);
        linearLayout1.setOrientation(VERTICAL);
        linearLayout1.setHeight(linearLayout1.dpToPx(200));

        LabelView text1 = new LabelView(this);
        $$container.addComponent("文本框1", text1);
        linearLayout1.addChild(text1);
        text1.getView().setId(2);
        text1.setText("上传文件");
        text1.setPadding(5);
        text1.setTextSize(18);
        text1.setTextColor("#FFCACAD6");
        text1.setWidth(FILL_PARENT);
        text1.setBold(true);
        text1.setGravity(Gravity.CENTER);
        text1.setHeight(WRAP_CONTENT);

        LabelView text1_6 = new LabelView(this);
        $$container.addComponent("文本框2", text1_6);
        linearLayout1.addChild(text1_6);
        text1_6.getView().setId(3);
        text1_6.setBackgroundColor("#FF313131");
        text1_6.setWidth(FILL_PARENT);
        text1_6.setHeight(1);

        LinearLayoutComponent linearLayout1_4 = new LinearLayoutComponent(this);
        $$container.addComponent("线性布局2", linearLayout1_4);
        linearLayout1.addChild((ChildView)linearLayout1_4);
        linearLayout1_4.getView().setId(4);
        linearLayout1_4.setWidth(FILL_PARENT);
        linearLayout1_4.setOrientation(VERTICAL);
        linearLayout1_4.setGravity(Gravity.CENTER);
        linearLayout1_4.setHeight(FILL_PARENT);

        EditTextComponent input1 = new EditTextComponent(this);
        $$container.addComponent("编辑框1", input1);
        linearLayout1_4.addChild(input1);
        input1.getView().setId(6);
        input1.setMarginTop(10);
        input1.setMarginBottom(10);
        input1.setPadding(5);
        input1.setSingleLine(true);
        input1.setTextSize(10);
        input1.setTextColor("#FFCACAD6");
        input1.setWidth(160);
        input1.setHint("请输入文件名(尽量不要同名)");
        input1.setHintColor("#FFCACAD6");
        input1.setBold(true);
        input1.setCornerRadius(10);
        input1.setBorderWidth(1);
        input1.setBorderColor("#FF313131");
        input1.setGravity(Gravity.CENTER);
        input1.setHeight(WRAP_CONTENT);

        LabelView text1_7 = new LabelView(this);
        $$container.addComponent("文本框4", text1_7);
        linearLayout1_4.addChild(text1_7);
        text1_7.getView().setId(7);
        text1_7.setText("上传");
        text1_7.setBackgroundColor("#FF313131");
        text1_7.setWidth(80);
        text1_7.setClickable(true);
        text1_7.setCornerRadius(10);
        text1_7.setGravity(Gravity.CENTER);
        text1_7.setHeight(30);
        return $$container;
    }

}
