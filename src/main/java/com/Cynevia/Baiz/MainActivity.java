/*
 * Builds and runs the game's main menu screen. createRootView builds the view tree and assigns the
 * widget fields. initUi reads versionText, which only createRootView assigns, so the tree must
 * exist before initUi runs. initUi then sets the static save path, starts an HTTP fetch, resets
 * files and a database column under the data path, and shows a version string. initData attaches
 * one listener object per button, each built with this activity.
 */
package com.Cynevia.Baiz;

import adrt.runtime.ADRT;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;

import com.bz.simplesdk.adviewdomestic.AdViewDomestic;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
import static android.widget.LinearLayout.VERTICAL;

public class MainActivity extends BaseActivity{
    /**
     * Assigned in the constructor, so it refers to the most recently constructed MainActivity;
     * initUi calls through it rather than through this.
     */
    public static MainActivity instance;
    public RelativeLayoutComponent backgroundLayout;
    public LinearLayoutComponent contentLayout;
    public LabelView versionText;
    public LinearLayoutComponent logoLayout;
    public ImageWidget logoImage;
    public LinearLayoutComponent buttonLayout;
    public LabelView startButton;
    public LabelView aboutButton;
    public LabelView repairButton;
    public LabelView exitButton;
    public LabelView footerText;
    /**
     * Created during field initialization, which runs before the constructor body assigns
     * instance.
     */
    public Presenter presenter = new Presenter(this);

    public MainActivity() {
        instance = this;
    }

    @Override
    public void initUi() {
super.initUi();
        
        /* 设置状态栏颜色 */
        instance.setActionBarVisible(false);
        instance.setStatusBarColor(Color.BLACK);

		// savePath is static on GameDataSaver, so this value is what every later GameDataSaver
		// user sees until another activity overwrites it, as MeirrwActivity.initUi does.
		GameDataSaver.savePath = GameDataSaver.savePathOf(this);
		GameDataSaver.saved = true;
		// The fetch is started first and UpdateLogCallback is attached afterwards as the
		// first-success listener.
		HttpRequest transfer = new HttpRequest();
		transfer.fetch("http://203.0.113.1/gg.txt");
		transfer.setFirstSuccessListener(new UpdateLogCallback(this));

        // Any leftover assets folder under the getDataPath() directory is removed on every start.
        if (FileUtil.exists(this.getDataPath() + "/assets")) {
			// Deleting the folder whenever it exists means each start begins without an assets
			// directory under the data path.
			FileUtil.delete(this.getDataPath() + "/assets");
		}
        // Overwritten on every start, so logzd.ini never keeps a value from a previous run.
        FileUtil.writeText(this.getDataPath() + "/logzd.ini", "无");
        // The database is only opened when type.db already exists; with no file, the reset and
        // saveKeyTimes are both skipped.
        if (FileUtil.exists(this.getDataPath() + "/type.db")) {
			DatabaseHelper.open(this.getDataPath() + "/type.db");
			// The statement has no WHERE clause, so 挑战地图 becomes '无' in every row of 其他设置.
			DatabaseHelper.execute("update 其他设置 set 挑战地图='无';");
			GameDataSaver.saveKeyTimes();
			
		}
		 
		String dataDir = this.getDataPath();
		// The version is encrypted with a fixed key and written to logbbh.ini. The next line reads
		// the file back and decrypts it with the same key, so the label shows the decrypted text
		// in place of the 1.0.0 placeholder from createRootView.
		FileUtil.writeText(dataDir + "/logbbh.ini", CryptoUtils.encrypt("1.1.9.6","yzcs2022"));
		 versionText .setText("游戲版本號 : "+CryptoUtils.decrypt(FileUtil.readText(dataDir + "/logbbh.ini"),"yzcs2022") + "（正式版）");
		 // Created with "0" only when missing, so an existing value survives restarts, unlike
		 // logzd.ini.
		 if (!FileUtil.exists(this.getDataPath() + "/logsq.ini")) {
			 FileUtil.writeText(this.getDataPath() + "/logsq.ini", "0");
		 }
		 
	}
    
    
    /**
     * Each set*Listener method gives one button a new listener object that receives this activity.
     */
    public void setRepairListener() {
        /* 为按钮添加监听器 */
        this.repairButton.setOnClickListener(new ArchiveCleaner(this));
		
	}
    
    public void setStartListener() {
        /* 为按钮添加监听器 */
        this.startButton.setOnClickListener(new VersionCheckTask(this));
		
	}
    public void setAboutListener() {
        /* 为按钮添加监听器 */
        this.aboutButton.setOnClickListener(new AboutDialogAction(this));
		
	}

    public void setExitListener() {
        /* 为按钮添加监听器 */
        this.exitButton.setOnClickListener(new ExitGameAction(this));
		
	}
    
    
    
    
    
    
    
    @Override
    public void initData() {
        // The four calls touch different buttons, so their order does not matter. They need the
        // fields assigned by createRootView.
        this.setRepairListener();
        this.setStartListener();
        this.setAboutListener();
        this.setExitListener();
    }
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    // AdViewDomestic.run and ADRT.init are called before super.onCreate, so both run ahead of
	    // the base activity's creation steps.
	    AdViewDomestic.run(this);
        ADRT.init(this);
        super.onCreate(savedInstanceState);
	} 

	@Override
	public ChildView createRootView() {
		// Tree: root holds backgroundLayout, which holds contentLayout. contentLayout holds
		// versionText, logoLayout and buttonLayout from top to bottom.
		AbsoluteLayoutPanel root = new AbsoluteLayoutPanel(this);
		root.setWidth(MATCH_PARENT);
		root.setHeight(MATCH_PARENT);
        {
        /* <AbsoluteLayout--Begin> */
        {
        /* <RelativeLayout--Begin> */
        backgroundLayout = new RelativeLayoutComponent(this);
        root.addChild(backgroundLayout );
        backgroundLayout.getView().setId(1);
    backgroundLayout.setWidth(MATCH_PARENT);
    backgroundLayout.setHeight(MATCH_PARENT);

        {
        /* <LinearLayout--Begin> */
        contentLayout = new LinearLayoutComponent(this);
        backgroundLayout.addChild(contentLayout);
        contentLayout.getView().setId(2 );
    contentLayout.setBackgroundColor("#271D1E");
    contentLayout.setWidth(MATCH_PARENT);
    contentLayout.setOrientation(VERTICAL);
    contentLayout.setHeight(MATCH_PARENT);

        /* <Label--Begin> */
        versionText = new LabelView(this);
        contentLayout.addChild(versionText);
        versionText.getView().setId(3);
    // Placeholder only; initUi replaces it with the decrypted version text.
    versionText.setText("游戲版本號 : 1.0.0（正式版）");
    versionText.setPadding(4);
    versionText.setTextSize(10);
    versionText.setTextColor("#FFCACAD6");
    versionText.setWidth(WRAP_CONTENT);
    versionText.setBold(true);
    versionText.setHeight(WRAP_CONTENT);
        /* </Label--End> */

        {
        /* <LinearLayout--Begin> */
        logoLayout = new LinearLayoutComponent(this);
        contentLayout.addChild(logoLayout);
        logoLayout.getView().setId(13 );
    logoLayout.setWidth(MATCH_PARENT);
    logoLayout.setOrientation(VERTICAL);
    // logoLayout and buttonLayout each have weight 1 in the vertical contentLayout, so they share
    // the height left below versionText equally. Bottom gravity pushes the logo down toward the
    // buttons.
    logoLayout.setWeight(1);
    logoLayout.setGravity(Gravity.BOTTOM);
    logoLayout.setHeight(WRAP_CONTENT);

        {
        /* <Image--Begin> */
        logoImage = new ImageWidget(this);
        logoLayout.addChild(logoImage);
        logoImage.getView().setId(14 );
    logoImage.setImage("logo_03.png");
    logoImage.setWidth(MATCH_PARENT);
    logoImage.setHeight(150);
        /* </Image--End> */
        }
        /* </LinearLayout--End> */
        }

        {
        /* <LinearLayout--Begin> */
        buttonLayout = new LinearLayoutComponent(this);
        contentLayout.addChild(buttonLayout);
        buttonLayout.getView().setId(6 );
    // The 50 bottom margin keeps the button column and footer off the bottom edge.
    buttonLayout.setMarginBottom(50);
    buttonLayout.setWidth(MATCH_PARENT);
    buttonLayout.setOrientation(VERTICAL);
    buttonLayout.setWeight(1);
    buttonLayout.setGravity(Gravity.CENTER_HORIZONTAL);
    buttonLayout.setHeight(WRAP_CONTENT);

        /* <Label--Begin> */
        startButton = new LabelView(this);
        buttonLayout.addChild(startButton);
        startButton.getView().setId(8);
    startButton.setMarginTop(10);
    startButton.setText("開始遊戲");
    startButton.setBackgroundColor("#69696969");
    startButton.setTextColor("#FFCACAD6");
    startButton.setWidth(120);
    // Clickable here; the click listener itself is attached later by setStartListener through
    // initData.
    startButton.setClickable(true);
    startButton.setBold(true);
    startButton.setGravity(Gravity.CENTER);
    startButton.setHeight(25);
        /* </Label--End> */

        /* <Label--Begin> */
        aboutButton = new LabelView(this);
        buttonLayout.addChild(aboutButton);
        aboutButton.getView().setId(8);
    aboutButton.setMarginTop(10);
    aboutButton.setText("關於遊戲");
    aboutButton.setBackgroundColor("#69696969");
    aboutButton.setTextColor("#FFCACAD6");
    aboutButton.setWidth(120);
    aboutButton.setClickable(true);
    aboutButton.setBold(true);
    aboutButton.setGravity(Gravity.CENTER);
    aboutButton.setHeight(25);
        /* </Label--End> */
        /* <Label--Begin> */
        repairButton = new LabelView(this);
        buttonLayout.addChild(repairButton);
        repairButton.getView().setId(18);
    repairButton.setMarginTop(10);
    repairButton.setText("修复存档");
    repairButton.setBackgroundColor("#69696969");
    repairButton.setTextColor("#FFCACAD6");
    repairButton.setWidth(120);
    repairButton.setClickable(true);
    repairButton.setBold(true);
    repairButton.setGravity(Gravity.CENTER);
    repairButton.setHeight(25);
        /* </Label--End> */
        /* <Label--Begin> */
        exitButton = new LabelView(this);
        buttonLayout.addChild(exitButton);
        exitButton.getView().setId(8);
    exitButton.setMarginTop(10);
    exitButton.setText("退出遊戲");
    exitButton.setBackgroundColor("#69696969");
    exitButton.setTextColor("#FFCACAD6");
    exitButton.setWidth(120);
    exitButton.setClickable(true);
    exitButton.setBold(true);
    exitButton.setGravity(Gravity.CENTER);
    exitButton.setHeight(25);
        /* </Label--End> */

        /* <Label--Begin> */
        footerText = new LabelView(this);
        buttonLayout.addChild(footerText);
        footerText.getView().setId(9);
    footerText.setMarginTop(10);
    // The footer sits inside buttonLayout, so it is centered horizontally with the buttons below
    // exitButton.
    footerText.setText("©2021 示例工作室 著作：示例作者\n適度游戲益腦  沉迷游戲傷身  合理安排時間  享受健康生活");
    footerText.setTextSize(10);
    footerText.setTextColor("#FFCACAD6");
    footerText.setWidth(WRAP_CONTENT);
    footerText.setBold(true);
    footerText.setGravity(Gravity.CENTER);
    footerText.setHeight(WRAP_CONTENT);
        /* </Label--End> */
        /* </LinearLayout--End> */
        }
        /* </LinearLayout--End> */
        }
        /* </RelativeLayout--End> */
        }
        /* </AbsoluteLayout--End> */
        }
		// Returns the root whose fields are now set, so initUi and initData can use them.
		return root;
	}
}
