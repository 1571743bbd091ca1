package com.Cynevia.Baiz;

import adrt.runtime.ADRT;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
import static android.widget.LinearLayout.VERTICAL;

// 云存档页面
public class YuncdActivity extends BaseActivity {

    /**
     * Assigned in the constructor and used by initUi to change the action bar and the status bar.
     */
    public static YuncdActivity instance;

    public LinearLayoutComponent rootLayout;
    public LabelView titleText;
    public LabelView titleDivider;
    public LinearLayoutComponent uploadPanel;
    public LabelView uploadButton;
    public LinearLayoutComponent loginPanel;
    public LabelView accountText;
    public LabelView downloadCountText;
    public LinearLayoutComponent backupPanel;
    public LabelView backupTitleText;
    public LabelView backupDivider;
    public ChoiceListView backupList;
    public PopupView spareDialog;
    public PopupView downloadDialog;
    public PopupView uploadDialog;

    public ObjectList archives = new ObjectList();
    public ItemListAdapter archiveAdapter;
    /**
     * Sent URL-encoded as the data parameter by fetchArchiveInfo, so it must hold the chosen
     * archive name before that call; the empty start value sends an empty data=.
     */
    public String selectedArchive = "";
    /**
     * Starts at 0; nothing in this class reads or changes it.
     */
    public long lastDeleteClick = 0;
    /**
     * Starts false; nothing in this class reads or changes it.
     */
    public boolean syncing = false;

    /**
     * Publishes this object through the static field as soon as it is built.
     */
    public YuncdActivity() {
        instance = this;
    }

    @Override
    public ChildView createRootView() {
        AbsoluteLayoutPanel root = new AbsoluteLayoutPanel(this);
        root.setWidth(MATCH_PARENT);
        root.setHeight(MATCH_PARENT);

        rootLayout = new LinearLayoutComponent(this);
        root.addChild(rootLayout);
        rootLayout.getView().setId(1);
        rootLayout.setBackgroundColor("#FF313131");
        rootLayout.setWidth(MATCH_PARENT);
        rootLayout.setOrientation(VERTICAL);
        rootLayout.setHeight(MATCH_PARENT);

        titleText = new LabelView(this);
        rootLayout.addChild(titleText);
        titleText.getView().setId(2);
        titleText.setText("云存档");
        titleText.setPadding(5);
        titleText.setTextSize(18);
        titleText.setTextColor("#FFCACAD6");
        titleText.setWidth(MATCH_PARENT);
        titleText.setBold(true);
        titleText.setGravity(Gravity.CENTER);
        titleText.setHeight(WRAP_CONTENT);

        titleDivider = new LabelView(this);
        rootLayout.addChild(titleDivider);
        titleDivider.getView().setId(3);
        titleDivider.setBackgroundColor("#4b000000");
        titleDivider.setWidth(MATCH_PARENT);
        titleDivider.setHeight(1);

        uploadPanel = new LinearLayoutComponent(this);
        rootLayout.addChild(uploadPanel);
        uploadPanel.getView().setId(4);
        uploadPanel.setPadding(5);
        uploadPanel.setWidth(MATCH_PARENT);
        uploadPanel.setHeight(WRAP_CONTENT);

        uploadButton = new LabelView(this);
        uploadPanel.addChild(uploadButton);
        uploadButton.getView().setId(6);
        uploadButton.setText("上传存档");
        uploadButton.setBackgroundColor("#69696969");
        uploadButton.setTextColor("#FFCACAD6");
        uploadButton.setWidth(WRAP_CONTENT);
        uploadButton.setClickable(true);
        // Weight 1 stretches the button across uploadPanel, while its height stays fixed at 30.
        uploadButton.setWeight(1);
        uploadButton.setBold(true);
        uploadButton.setCornerRadius(10);
        uploadButton.setBorderWidth(1);
        uploadButton.setGravity(Gravity.CENTER);
        // The fixed height of 30 keeps the button the same size as the 30-high buttons on the
        // download and upload pages.
        uploadButton.setHeight(30);

        loginPanel = new LinearLayoutComponent(this);
        rootLayout.addChild(loginPanel);
        loginPanel.getView().setId(7);
        loginPanel.setPadding(5);
        loginPanel.setWidth(MATCH_PARENT);
        loginPanel.setOrientation(VERTICAL);
        loginPanel.setHeight(WRAP_CONTENT);

        accountText = new LabelView(this);
        loginPanel.addChild(accountText);
        accountText.getView().setId(8);
        accountText.setText("登录账号");
        accountText.setTextSize(15);
        accountText.setTextColor("#FFCACAD6");
        accountText.setWidth(WRAP_CONTENT);
        accountText.setBold(true);
        accountText.setHeight(WRAP_CONTENT);

        downloadCountText = new LabelView(this);
        loginPanel.addChild(downloadCountText);
        downloadCountText.getView().setId(9);
        downloadCountText.setMarginTop(5);
        downloadCountText.setText("下载次数");
        downloadCountText.setTextSize(12);
        downloadCountText.setTextColor("#FFCACAD6");
        downloadCountText.setWidth(WRAP_CONTENT);
        downloadCountText.setBold(true);
        downloadCountText.setHeight(WRAP_CONTENT);

        backupPanel = new LinearLayoutComponent(this);
        rootLayout.addChild(backupPanel);
        backupPanel.getView().setId(12);
        backupPanel.setPadding(5);
        backupPanel.setWidth(MATCH_PARENT);
        backupPanel.setOrientation(VERTICAL);
        // Weight 1 gives this panel the height left below the title, the upload row and the
        // account panel, so the backup list inside it gets the rest of the screen.
        backupPanel.setWeight(1);
        backupPanel.setHeight(WRAP_CONTENT);

        backupTitleText = new LabelView(this);
        backupPanel.addChild(backupTitleText);
        backupTitleText.getView().setId(13);
        backupTitleText.setText("存档备份 - 列表");
        backupTitleText.setTextSize(12);
        backupTitleText.setTextColor("#ffffff");
        backupTitleText.setWidth(WRAP_CONTENT);
        backupTitleText.setBold(true);
        backupTitleText.setHeight(WRAP_CONTENT);

        backupDivider = new LabelView(this);
        backupPanel.addChild(backupDivider);
        backupDivider.getView().setId(14);
        backupDivider.setText("文本框8");
        backupDivider.setBackgroundColor("#ffffff");
        backupDivider.setWidth(MATCH_PARENT);
        backupDivider.setHeight(2);

        backupList = new ChoiceListView(this);
        backupPanel.addChild(backupList);
        backupList.getView().setId(15);
        // With a divider height of 0 the rows are separated only by the 10 top margin and border
        // set in buildBackupLayout.
        backupList.setDividerHeight(0);
        backupList.setWidth(MATCH_PARENT);
        // Placeholder items shown until an adapter is bound.
        backupList.setItems("{项目一,项目二,项目三}");
        backupList.setHeight(MATCH_PARENT);

        // The three popup views are added last with ids 11, 16 and 17, which stay clear of the ids
        // used by the panels above.
        spareDialog = new PopupView(this);
        rootLayout.addChild(spareDialog);
        spareDialog.getView().setId(11);
        spareDialog.setWidth(WRAP_CONTENT);
        spareDialog.setHeight(WRAP_CONTENT);

        downloadDialog = new PopupView(this);
        rootLayout.addChild(downloadDialog);
        downloadDialog.getView().setId(16);
        downloadDialog.setWidth(WRAP_CONTENT);
        downloadDialog.setHeight(WRAP_CONTENT);

        uploadDialog = new PopupView(this);
        rootLayout.addChild(uploadDialog);
        uploadDialog.getView().setId(17);
        uploadDialog.setWidth(WRAP_CONTENT);
        uploadDialog.setHeight(WRAP_CONTENT);

        return root;
    }

    @Override
    public void initUi() {
        super.initUi();

        instance.setActionBarVisible(false);
        // Both loads run on every initUi and read the user name from the file each time.
        instance.setStatusBarColor(Color.BLACK);
        loadDownloadCount();
        loadArchiveList();
    }

    @Override
    public void initData() {
        // Only attaches listeners; the data they act on comes from the requests started in initUi.
        setupBackupList();
        setupUploadButton();
    }

    @Override
    public void onCreate(Bundle bundle) {
        ADRT.init(this);
        super.onCreate(bundle);
    }

    public void loadDownloadCount() {
        // The whole file content is used as the user name, both for the account label and for the
        // request parameter.
        String user = FileUtil.readText(getDataPath() + "/userlog.ini");
        accountText.setText("登录账号：" + user);

        final HttpRequest countFetch = new HttpRequest();
        // Uri.encode percent-encodes the name, so a name such as "a b" is sent as a%20b. The
        // type=1 reply is passed to DownloadCountUpdater on the first success.
        countFetch.fetch("http://203.0.113.1/RegGame/fileo.php?type=1&user=" + Uri.encode(user));
        countFetch.setFirstSuccessListener(new DownloadCountUpdater(this));
    }
    
    public void loadArchiveList() {
        String user = FileUtil.readText(getDataPath() + "/userlog.ini");

        final HttpRequest listFetch = new HttpRequest();
        // This request sends only the user, and its reply goes to ArchiveListLoader.
        listFetch.fetch("http://203.0.113.1/RegGame/file_wj.php?user=" + Uri.encode(user));
        listFetch.setFirstSuccessListener(new ArchiveListLoader(this));
    }
    
    public void setupBackupList() {
        // A click on a backup row is handled by ArchiveSelectListener, which gets this activity.
        backupList.setOnItemClickListener(new ArchiveSelectListener(this));
    }
    
    public void fetchArchiveInfo() {
        String user = FileUtil.readText(getDataPath() + "/userlog.ini");

        final HttpRequest infoFetch = new HttpRequest();
        // Both values are encoded separately, so an archive name holding & or = cannot split into
        // extra query parameters; the reply goes to ArchiveInfoLoader.
        infoFetch.fetch("http://203.0.113.1/RegGame/filec.php?user=" + Uri.encode(user) + "&data=" + Uri.encode(selectedArchive));
        infoFetch.setFirstSuccessListener(new ArchiveInfoLoader(this));
    }
    
    public void setupUploadButton() {
        // The click opens through UploadOpenClickTask, which gets this activity.
        uploadButton.setOnClickListener(new UploadOpenClickTask(this));
    }
    /**
     * Builds one backup row: a card with a rounded border holding a circular icon and a column of
     * name, size and date labels. Each part is registered in the container under the name shown.
     */
    public ComponentContainer buildBackupLayout() {
        ComponentContainer views = new ComponentContainer();
        AbsoluteLayoutPanel root = new AbsoluteLayoutPanel(this);
        views.addComponent("SzmBvDvHKjSFDzYw", root);
        root.setMarginTop(10);
        root.setWidth(MATCH_PARENT);
        root.setHeight(MATCH_PARENT);

        LinearLayoutComponent card = new LinearLayoutComponent(this);
        views.addComponent("线性布局1", card);
        root.addChild(card);
        card.getView().setId(1);
        card.setPadding(5);
        card.setWidth(MATCH_PARENT);
        card.setCornerRadius(10);
        card.setBorderWidth(1);
        card.setHeight(WRAP_CONTENT);

        CircleImageView icon = new CircleImageView(this);
        views.addComponent("圆形图片框1", icon);
        card.addChild(icon);
        icon.getView().setId(7);
        icon.setBorderWidth(10);
        // Every row starts with the same icon file; the three labels carry placeholder text.
        icon.setImage("icon_01.png");
        icon.setWidth(WRAP_CONTENT);
        icon.setHeight(WRAP_CONTENT);

        LinearLayoutComponent textColumn = new LinearLayoutComponent(this);
        views.addComponent("线性布局2", textColumn);
        card.addChild(textColumn);
        textColumn.getView().setId(3);
        textColumn.setWidth(WRAP_CONTENT);
        textColumn.setOrientation(VERTICAL);
        textColumn.setHeight(WRAP_CONTENT);

        LabelView nameLabel = new LabelView(this);
        views.addComponent("文本框1", nameLabel);
        textColumn.addChild(nameLabel);
        nameLabel.getView().setId(4);
        nameLabel.setText("存档名称");
        nameLabel.setTextSize(13);
        nameLabel.setTextColor("#FFCACAD6");
        nameLabel.setWidth(WRAP_CONTENT);
        nameLabel.setBold(true);
        nameLabel.setHeight(WRAP_CONTENT);

        LabelView sizeLabel = new LabelView(this);
        views.addComponent("文本框2", sizeLabel);
        textColumn.addChild(sizeLabel);
        sizeLabel.getView().setId(5);
        sizeLabel.setMarginTop(3);
        sizeLabel.setText("存档大小");
        sizeLabel.setTextSize(13);
        sizeLabel.setTextColor("#FFCACAD6");
        sizeLabel.setWidth(WRAP_CONTENT);
        sizeLabel.setBold(true);
        sizeLabel.setHeight(WRAP_CONTENT);

        LabelView dateLabel = new LabelView(this);
        views.addComponent("文本框3", dateLabel);
        textColumn.addChild(dateLabel);
        dateLabel.getView().setId(6);
        dateLabel.setMarginTop(3);
        dateLabel.setText("存档日期");
        dateLabel.setTextSize(13);
        dateLabel.setTextColor("#FFCACAD6");
        dateLabel.setWidth(WRAP_CONTENT);
        dateLabel.setBold(true);
        dateLabel.setHeight(WRAP_CONTENT);
        return views;
    }
    
    /**
     * Builds the download popup page: a title, a divider, a three-line info label, and download
     * and delete buttons side by side. Each part is registered in the container under the name
     * shown.
     */
    public ComponentContainer buildDownloadPage() {
        ComponentContainer views = new ComponentContainer();
        AbsoluteLayoutPanel root = new AbsoluteLayoutPanel(this);
        views.addComponent("ADxpVyNZdIiRCeBn", root);
        root.setWidth(MATCH_PARENT);
        root.setHeight(MATCH_PARENT);

        LinearLayoutComponent panel = new LinearLayoutComponent(this);
        views.addComponent("线性布局1", panel);
        root.addChild(panel);
        panel.getView().setId(1);
        panel.setBackgroundColor("#FF0E0E0E");
        panel.setWidth(MATCH_PARENT);
        panel.setOrientation(VERTICAL);

        LabelView titleLabel = new LabelView(this);
        views.addComponent("文本框1", titleLabel);
        panel.addChild(titleLabel);
        titleLabel.getView().setId(2);
        titleLabel.setText("存档下载");
        titleLabel.setPadding(5);
        titleLabel.setTextSize(15);
        titleLabel.setTextColor("#FFCACAD6");
        titleLabel.setWidth(MATCH_PARENT);
        titleLabel.setBold(true);
        titleLabel.setGravity(Gravity.CENTER);
        titleLabel.setHeight(WRAP_CONTENT);

        LabelView titleDivider = new LabelView(this);
        views.addComponent("文本框2", titleDivider);
        panel.addChild(titleDivider);
        titleDivider.getView().setId(3);
        titleDivider.setBackgroundColor("#FF313131");
        titleDivider.setWidth(MATCH_PARENT);
        titleDivider.setHeight(1);

        LinearLayoutComponent contentPanel = new LinearLayoutComponent(this);
        views.addComponent("线性布局2", contentPanel);
        panel.addChild(contentPanel);
        contentPanel.getView().setId(4);
        contentPanel.setWidth(MATCH_PARENT);
        contentPanel.setOrientation(VERTICAL);
        // Centering puts the info label and the button row in the middle of the remaining height.
        contentPanel.setGravity(Gravity.CENTER);
        contentPanel.setHeight(MATCH_PARENT);

        LabelView infoLabel = new LabelView(this);
        views.addComponent("文本框5", infoLabel);
        contentPanel.addChild(infoLabel);
        infoLabel.getView().setId(8);
        // Three-line placeholder for the current archive, its size and the download prompt.
        infoLabel.setText("当前存档：\n当前大小：\n是否下载");
        infoLabel.setPadding(5);
        infoLabel.setTextSize(12);
        infoLabel.setTextColor("#FFCACAD6");
        infoLabel.setWidth(MATCH_PARENT);
        infoLabel.setBold(true);
        infoLabel.setHeight(WRAP_CONTENT);

        LabelView infoDivider = new LabelView(this);
        views.addComponent("aoLjdaiMZVNFCpUC", infoDivider);
        contentPanel.addChild(infoDivider);
        infoDivider.getView().setId(9);
        infoDivider.setText("文本框6");
        infoDivider.setBackgroundColor("#FF313131");
        infoDivider.setWidth(MATCH_PARENT);
        infoDivider.setHeight(1);

        LinearLayoutComponent buttonRow = new LinearLayoutComponent(this);
        views.addComponent("线性布局3", buttonRow);
        contentPanel.addChild(buttonRow);
        buttonRow.getView().setId(10);
        buttonRow.setPadding(5);
        buttonRow.setWidth(MATCH_PARENT);
        buttonRow.setHeight(WRAP_CONTENT);

        LabelView downloadButton = new LabelView(this);
        views.addComponent("文本框7", downloadButton);
        buttonRow.addChild(downloadButton);
        downloadButton.getView().setId(11);
        downloadButton.setText("下载存档");
        downloadButton.setBackgroundColor("#FF313131");
        downloadButton.setTextSize(15);
        downloadButton.setTextColor("#FFCACAD6");
        downloadButton.setClickable(true);
        downloadButton.setWeight(1);
        downloadButton.setBold(true);
        downloadButton.setCornerRadius(10);
        downloadButton.setGravity(Gravity.CENTER);
        downloadButton.setHeight(30);

        LabelView deleteButton = new LabelView(this);
        views.addComponent("文本框8", deleteButton);
        buttonRow.addChild(deleteButton);
        deleteButton.getView().setId(12);
        deleteButton.setText("删除存档");
        deleteButton.setBackgroundColor("#FF313131");
        deleteButton.setTextSize(15);
        deleteButton.setTextColor("#FFCACAD6");
        // Both buttons have weight 1, so they split the row's width evenly after this 10 left
        // margin.
        deleteButton.setMarginLeft(10);
        deleteButton.setClickable(true);
        deleteButton.setWeight(1);
        deleteButton.setBold(true);
        deleteButton.setCornerRadius(10);
        deleteButton.setGravity(Gravity.CENTER);
        deleteButton.setHeight(30);
        return views;
    }
    
    /**
     * Builds the upload popup page: a title, a divider, a single-line file name input and an
     * upload button, all on a dark panel. Each part is registered in the container under the name
     * shown.
     */
    public ComponentContainer buildUploadPage() {
        ComponentContainer views = new ComponentContainer();
        AbsoluteLayoutPanel root = new AbsoluteLayoutPanel(this);
        views.addComponent("XjGcSiuetmWqnsav", root);
        root.setWidth(MATCH_PARENT);
        root.setHeight(MATCH_PARENT);

        LinearLayoutComponent panel = new LinearLayoutComponent(this);
        views.addComponent("线性布局1", panel);
        root.addChild(panel);
        panel.getView().setId(1);
        panel.setBackgroundColor("#FF0E0E0E");
        panel.setWidth(MATCH_PARENT);
        panel.setOrientation(VERTICAL);
        // The height comes from panel.dpToPx(200); every other size in these layouts is a raw
        // number or a match/wrap constant.
        panel.setHeight(panel.dpToPx(200));

        LabelView titleLabel = new LabelView(this);
        views.addComponent("文本框1", titleLabel);
        panel.addChild(titleLabel);
        titleLabel.getView().setId(2);
        titleLabel.setText("上传文件");
        titleLabel.setPadding(5);
        titleLabel.setTextSize(18);
        titleLabel.setTextColor("#FFCACAD6");
        titleLabel.setWidth(MATCH_PARENT);
        titleLabel.setBold(true);
        titleLabel.setGravity(Gravity.CENTER);
        titleLabel.setHeight(WRAP_CONTENT);

        LabelView titleDivider = new LabelView(this);
        views.addComponent("文本框2", titleDivider);
        panel.addChild(titleDivider);
        titleDivider.getView().setId(3);
        titleDivider.setBackgroundColor("#FF313131");
        titleDivider.setWidth(MATCH_PARENT);
        titleDivider.setHeight(1);

        LinearLayoutComponent contentPanel = new LinearLayoutComponent(this);
        views.addComponent("线性布局2", contentPanel);
        panel.addChild(contentPanel);
        contentPanel.getView().setId(4);
        contentPanel.setWidth(MATCH_PARENT);
        contentPanel.setOrientation(VERTICAL);
        contentPanel.setGravity(Gravity.CENTER);
        contentPanel.setHeight(MATCH_PARENT);

        // The single-line input is 160 wide, and its hint asks the user to avoid reusing a file
        // name.
        EditTextComponent fileNameInput = new EditTextComponent(this);
        views.addComponent("编辑框1", fileNameInput);
        contentPanel.addChild(fileNameInput);
        fileNameInput.getView().setId(6);
        fileNameInput.setMarginTop(10);
        fileNameInput.setMarginBottom(10);
        fileNameInput.setPadding(5);
        fileNameInput.setSingleLine(true);
        fileNameInput.setTextSize(10);
        fileNameInput.setTextColor("#FFCACAD6");
        fileNameInput.setWidth(160);
        fileNameInput.setHint("请输入文件名(尽量不要同名)");
        fileNameInput.setHintColor("#FFCACAD6");
        fileNameInput.setBold(true);
        fileNameInput.setCornerRadius(10);
        fileNameInput.setBorderWidth(1);
        fileNameInput.setBorderColor("#FF313131");
        fileNameInput.setGravity(Gravity.CENTER);
        fileNameInput.setHeight(WRAP_CONTENT);

        LabelView sendButton = new LabelView(this);
        views.addComponent("文本框4", sendButton);
        contentPanel.addChild(sendButton);
        sendButton.getView().setId(7);
        sendButton.setText("上传");
        sendButton.setBackgroundColor("#FF313131");
        // At width 80 and height 30 the upload button sits centered below the input, because
        // contentPanel centers its children.
        sendButton.setWidth(80);
        sendButton.setClickable(true);
        sendButton.setCornerRadius(10);
        sendButton.setGravity(Gravity.CENTER);
        sendButton.setHeight(30);
        return views;
    }

}
