package com.Cynevia.Baiz;

import adrt.runtime.ADRT;

import android.os.Bundle;

/**
 * Battle-screen activity. createRootView builds the main widget tree and keeps its widgets in
 * public fields. buildStatusLayout and buildBattleLayout each return a separate ViewTree.
 */
public class ZhandjmActivity extends BaseActivity {

	public ImageTabBar context;
	public LinearContainer infoPanel;
	public TextWidget mapAreaLabel;
	public TextWidget mapDivider;
	public LinearContainer bottomBar;
	public LinearContainer projectRow1;
	public ListWidget playerList;
	
	public LinearContainer projectRow2;
	public ListWidget projectList2;
	
	public TextWidget levelLabel;
	public LinearContainer battleLayout;
	public LinearContainer battleInfoLayout;
	public TextWidget battleTitle;
	public TextWidget monsterPowerText;
	public ScrollLayout battleScroll;
	public TextWidget logView;
	public LinearContainer battleButtons;
	public TextWidget shopButton;
	public TextWidget battleButton;
	public TextWidget exitBattleButton;
	public ButtonWidget animator;
	public LinearContainer roleButtons;
	public TextWidget backButton;
	public TextWidget menuButton;
	public TextWidget exitButton;
	
	public ActorGroup allyGroup;
	public ActorGroup battleLoop;
	
	/**
	 * Precondition: allyGroup must be assigned before this runs, or the call throws
	 * NullPointerException. Each call creates a new InitTask bound to this activity.
	 */
	public void postInitTask() {
		allyGroup.post(new InitTask(this));
	}
	
	/**
	 * Precondition: battleLoop must be assigned before this runs, or the call throws
	 * NullPointerException. Each call creates a new RefreshTask.
	 */
	public void postRefreshTask() {
		battleLoop.post(new RefreshTask(this));
	}
	
	/**
	 * Builds new widgets on every call. Nothing is cached between calls.
	 */
	public ViewTree buildBattleLayout(){
		ViewTree viewTree = new ViewTree();
		
		RootLayout rootLayout = new RootLayout(this);
		// Every component is registered in viewTree under a key. Keys must stay unique within one
		// tree so each key maps to exactly one widget.
		viewTree.addComponent("rWgXeEHCFyDVJBca", rootLayout);
		// The -1 and -2 used for widths and heights throughout equal Android's MATCH_PARENT and
		// WRAP_CONTENT. Gravity 17 equals center, orientation 1 is vertical and orientation 0 is
		// horizontal.
		rootLayout.setWidth(-1);
		rootLayout.setHeight(-1);
		
		LinearContainer linearContainer = new LinearContainer(this);
		viewTree.addComponent("线性布局1", linearContainer);
		rootLayout.addChild((LayoutWidget) linearContainer);
		linearContainer.getView().setId(1);
		linearContainer.setWidth(-1);
		linearContainer.setOrientation(1);
		linearContainer.setHeight(-2);
		
		TextWidget textWidget = new TextWidget(this);
		viewTree.addComponent("文本框1", textWidget);
		linearContainer.addWidget(textWidget);
		textWidget.getView().setId(2);
		textWidget.setText("查看收益");
		textWidget.setPadding(5);
		textWidget.setTextSize(15);
		textWidget.setTextColor("#FFCACAD6");
		textWidget.setWidth(-1);
		textWidget.setBold(true);
		textWidget.setGravity(17);
		textWidget.setHeight(-2);
		
		textWidget = new TextWidget(this);
		viewTree.addComponent("文本框4", textWidget);
		linearContainer.addWidget(textWidget);
		textWidget.getView().setId(11);
		textWidget.setText("文本框4");
		textWidget.setBackgroundColor("#FF313131");
		textWidget.setWidth(-1);
		// Height 2 with only a background colour, so this draws as a thin separator line.
		textWidget.setHeight(2);
		
		LinearContainer linearContainer2 = new LinearContainer(this);
		viewTree.addComponent("线性布局2", linearContainer2);
		// Children show in the order they are added: the title, then the 2-high separator, then
		// this content block.
		linearContainer.addChild((LayoutWidget) linearContainer2);
		linearContainer2.getView().setId(3);
		linearContainer2.setPadding(5);
		linearContainer2.setWidth(-1);
		linearContainer2.setOrientation(1);
		linearContainer2.setHeight(-2);
		
		textWidget = new TextWidget(this);
		viewTree.addComponent("文本框3", textWidget);
		linearContainer2.addWidget(textWidget);
		textWidget.getView().setId(16);
		textWidget.setText("文本框9");
		textWidget.setTextColor("#FFCACAD6");
		textWidget.setWidth(-2);
		textWidget.setBold(true);
		textWidget.setHeight(-2);
		
		LinearContainer linearContainer3 = new LinearContainer(this);
		viewTree.addComponent("线性布局3", linearContainer3);
		linearContainer2.addChild((LayoutWidget) linearContainer3);
		linearContainer3.getView().setId(17);
		linearContainer3.setPaddingTop(5);
		linearContainer3.setWidth(-1);
		linearContainer3.setOrientation(1);
		// The box has a fixed height of 150 and the scroll layout fills it. Long drop text
		// therefore scrolls inside the box instead of stretching the layout.
		linearContainer3.setHeight(150);
		
		ScrollLayout scrollLayout = new ScrollLayout(this);
		viewTree.addComponent("滚动布局1", scrollLayout);
		linearContainer3.addChild((LayoutWidget) scrollLayout);
		scrollLayout.getView().setId(18);
		scrollLayout.setPadding(5);
		scrollLayout.setWidth(-1);
		scrollLayout.setCornerRadius(10);
		scrollLayout.setStrokeWidth(1);
		scrollLayout.setStrokeColor("#FF313131");
		scrollLayout.setHeight(-1);
		
		textWidget = new TextWidget(this);
		viewTree.addComponent("文本框2", textWidget);
		scrollLayout.addWidget(textWidget);
		textWidget.getView().setId(19);
		textWidget.setText("掉落文本");
		textWidget.setTextSize(12);
		textWidget.setTextColor("#FFCACAD6");
		textWidget.setWidth(-2);
		textWidget.setBold(true);
		textWidget.setHeight(-2);
		return viewTree;
	}
	public ViewTree buildStatusLayout(){
		ViewTree viewTree = new ViewTree();
		
		// The card is the top of this tree and gets no parent here. The caller reaches it only
		// through the returned ViewTree.
		CardContainer cardContainer = new CardContainer(this);
		viewTree.addComponent("卡片1", cardContainer);
		cardContainer.getView().setId(1);
		cardContainer.setWidth(-1);
		cardContainer.setFillColor("#FF313131");
		cardContainer.setHeight(-2);
		
		ImageTabBar imageTabBar = new ImageTabBar(this);
		viewTree.addComponent("相对布局1", imageTabBar);
		cardContainer.addChild((LayoutWidget) imageTabBar);
		imageTabBar.getView().setId(2);
		imageTabBar.setPaddingTop(5);
		imageTabBar.setPaddingBottom(5);
		imageTabBar.setPaddingLeft(10);
		imageTabBar.setWidth(-1);
		imageTabBar.setPaddingRight(10);
		imageTabBar.setHeight(-1);
		
		TextWidget textWidget = new TextWidget(this);
		viewTree.addComponent("名称", textWidget);
		imageTabBar.addWidget(textWidget);
		textWidget.getView().setId(3);
		textWidget.setText("白泽  LV:80");
		textWidget.setAlignRule(2);
		textWidget.setTextSize(14);
		textWidget.setTextColor("#FFCACAD6");
		textWidget.setWidth(-1);
		textWidget.setGravity(17);
		textWidget.setHeight(-2);
		
		LinearContainer linearContainer1 = new LinearContainer(this);
		viewTree.addComponent("线性布局1", linearContainer1);
		imageTabBar.addChild((LayoutWidget) linearContainer1);
		linearContainer1.getView().setId(4);
		// Placed below the widget with id 3, the name text. Ids in this tree serve as layoutBelow
		// anchors, so renumbering id 3 or id 4 breaks the stacking.
		linearContainer1.layoutBelow(3);
		linearContainer1.setAlignRule(2);
		linearContainer1.setWidth(-1);
		linearContainer1.setOrientation(0);
		linearContainer1.setHeight(-2);
		
		textWidget = new TextWidget(this);
		viewTree.addComponent("血条", textWidget);
		linearContainer1.addWidget(textWidget);
		textWidget.getView().setId(5);
		textWidget.setTextSize(12);
		textWidget.setWidth(-2);
		// The red bar has weight 1 and its grey neighbour has none. The red bar therefore takes
		// whatever width the grey one leaves in their shared horizontal row.
		textWidget.setWeight(1);
		textWidget.setFillColor("#FFFF0000");
		textWidget.setHeight(-2);
		
		textWidget = new TextWidget(this);
		viewTree.addComponent("血条阴影", textWidget);
		linearContainer1.addWidget(textWidget);
		textWidget.getView().setId(6);
		textWidget.setTextSize(12);
		textWidget.setWidth(-2);
		textWidget.setFillColor("#FF555252");
		textWidget.setHeight(-2);
		
		textWidget = new TextWidget(this);
		viewTree.addComponent("生命", textWidget);
		imageTabBar.addWidget(textWidget);
		textWidget.getView().setId(7);
		// Uses the same anchor, id 3, as the first bar row, so this text starts at the same
		// vertical position as the red bar and overlaps it.
		textWidget.layoutBelow(3);
		textWidget.setText("生命:8000/8000");
		textWidget.setAlignRule(2);
		textWidget.setTextSize(12);
		textWidget.setTextColor("#FFCACAD6");
		textWidget.setWidth(-1);
		textWidget.setGravity(17);
		textWidget.setHeight(-2);
		
		linearContainer1 = new LinearContainer(this);
		viewTree.addComponent("线性布局2", linearContainer1);
		imageTabBar.addChild((LayoutWidget) linearContainer1);
		linearContainer1.getView().setId(8);
		linearContainer1.layoutBelow(4);
		linearContainer1.setAlignRule(2);
		linearContainer1.setWidth(-1);
		linearContainer1.setOrientation(0);
		linearContainer1.setHeight(-2);
		
		textWidget = new TextWidget(this);
		viewTree.addComponent("法条", textWidget);
		linearContainer1.addWidget(textWidget);
		textWidget.getView().setId(9);
		textWidget.setTextSize(12);
		textWidget.setWidth(-2);
		// Same arrangement as the red bar: the weighted blue bar takes the width the unweighted
		// grey one leaves.
		textWidget.setWeight(1);
		textWidget.setFillColor("#FF0098FF");
		textWidget.setHeight(-2);
		
		textWidget = new TextWidget(this);
		viewTree.addComponent("法条阴影", textWidget);
		linearContainer1.addWidget(textWidget);
		textWidget.getView().setId(10);
		textWidget.setTextSize(12);
		textWidget.setWidth(-2);
		textWidget.setFillColor("#FF555252");
		textWidget.setHeight(-2);
		
		textWidget = new TextWidget(this);
		viewTree.addComponent("法力", textWidget);
		imageTabBar.addWidget(textWidget);
		textWidget.getView().setId(11);
		// Uses the same anchor, id 4, as the second bar row, so this text overlaps the blue bar.
		textWidget.layoutBelow(4);
		textWidget.setText("法力:8000/8000");
		textWidget.setAlignRule(2);
		textWidget.setTextSize(12);
		textWidget.setTextColor("#FFCACAD6");
		textWidget.setWidth(-1);
		textWidget.setGravity(17);
		textWidget.setHeight(-2);
		
		return viewTree;
	}
	public ItemList allyRoster = new ItemList();
	public ItemList enemyData = new ItemList();
	/**
	 * Read once, when this activity object is constructed. Later changes to ZhujmActivity.level
	 * are not seen through this field.
	 */
	public int defaultLevel = ZhujmActivity.level;
	
	public int baseLevel = 0;
	
	public String mapName = "";
	
	public int bossIndex = 0;
	public int gold = 0;
	public int battleCount = 0;
	public int coins = 0;
	public int levelUpCount = 0;
	
	@Override
	public void initData() {
		postUiTask();
		runBackgroundTask();
		postRefreshTask2();
		refreshBattleView();
		refreshShopView();
		refreshBackButton();
		refreshMenuButton();
		refreshExitButton();
		refreshSkillButton();
		postInitTask();
		postRefreshTask();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Runs before super.onCreate, so it is in place before any setup that call performs.
		ADRT.init(this);
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public ContentView createRootView() {
		RootLayout rootLayout = new RootLayout(this);
		rootLayout.setWidth(-1);
		rootLayout.setHeight(-1);
		
		context = new ImageTabBar(this);
		rootLayout.addChild((LayoutWidget) context);
		context.getView().setId(1);
		context.setBackgroundColor("#FF313131");
		context.setWidth(-1);
		context.setHeight(-1);
		
		infoPanel = new LinearContainer(this);
		context.addChild((LayoutWidget) infoPanel);
		infoPanel.getView().setId(3);
		infoPanel.setWidth(-1);
		infoPanel.setOrientation(1);
		infoPanel.setHeight(-1);
		
		mapAreaLabel = new TextWidget(this);
		infoPanel.addWidget(mapAreaLabel);
		mapAreaLabel.getView().setId(4);
		mapAreaLabel.setText("地图区域");
		mapAreaLabel.setPadding(5);
		mapAreaLabel.setTextSize(20);
		mapAreaLabel.setTextColor("#ffffff");
		mapAreaLabel.setWidth(-1);
		mapAreaLabel.setBold(true);
		mapAreaLabel.setGravity(17);
		mapAreaLabel.setHeight(-2);
		
		mapDivider = new TextWidget(this);
		infoPanel.addWidget(mapDivider);
		mapDivider.getView().setId(5);
		mapDivider.setBackgroundColor("#FF3C3C3C");
		mapDivider.setWidth(-1);
		// A 1-high line between the map title and the list columns.
		mapDivider.setHeight(1);
		
		bottomBar = new LinearContainer(this);
		infoPanel.addChild((LayoutWidget) bottomBar);
		bottomBar.getView().setId(6);
		bottomBar.setWidth(-1);
		bottomBar.setHeight(-2);
		
		projectRow1 = new LinearContainer(this);
		bottomBar.addChild((LayoutWidget) projectRow1);
		projectRow1.getView().setId(9);
		projectRow1.setWidth(-2);
		projectRow1.setOrientation(1);
		// projectRow1 and projectRow2 each have weight 1, so they split the bottom bar's width
		// evenly around the 1-wide divider between them.
		projectRow1.setWeight(1);
		projectRow1.setGravity(17);
		projectRow1.setHeight(-1);
		
		playerList = new ListWidget(this);
		projectRow1.addWidget(playerList);
		// The id goes on the view returned by getListView, not on a getView result as for the
		// other widgets.
		playerList.getListView().setId(35);
		playerList.setWidth(-2);
		playerList.setItems("{项目一,项目二,项目三}");
		playerList.setHeight(-2);
		TextWidget label5 = new TextWidget(this);
		bottomBar.addWidget(label5);
		label5.getView().setId(26);
		label5.setBackgroundColor("#FF3C3C3C");
		// Width 1 at full height: a vertical divider between the two list columns.
		label5.setWidth(1);
		label5.setHeight(-1);
		
		projectRow2 = new LinearContainer(this);
		bottomBar.addChild((LayoutWidget) projectRow2);
		projectRow2.getView().setId(15);
		projectRow2.setWidth(-2);
		projectRow2.setOrientation(1);
		projectRow2.setWeight(1);
		projectRow2.setGravity(17);
		projectRow2.setHeight(-1);
		
		projectList2 = new ListWidget(this);
		projectRow2.addWidget(projectList2);
		projectList2.getListView().setId(36);
		projectList2.setWidth(-2);
		projectList2.setItems("{项目一,项目二,项目三}");
		projectList2.setHeight(-2);
		
		levelLabel = new TextWidget(this);
		infoPanel.addWidget(levelLabel);
		levelLabel.getView().setId(7);
		levelLabel.setBackgroundColor("#FF3C3C3C");
		levelLabel.setWidth(-1);
		// A 1-high line with a background, separating the list columns from the battle area.
		levelLabel.setHeight(1);
		
		battleLayout = new LinearContainer(this);
		infoPanel.addChild((LayoutWidget) battleLayout);
		battleLayout.getView().setId(8);
		battleLayout.setWidth(-1);
		battleLayout.setOrientation(1);
		// Weight 1 lets the battle area take the vertical space left under the map section.
		battleLayout.setWeight(1);
		battleLayout.setHeight(-2);
		
		battleInfoLayout = new LinearContainer(this);
		battleLayout.addChild((LayoutWidget) battleInfoLayout);
		battleInfoLayout.getView().setId(45);
		battleInfoLayout.setWidth(-1);
		battleInfoLayout.setGravity(17);
		battleInfoLayout.setHeight(-2);
		
		battleTitle = new TextWidget(this);
		battleInfoLayout.addWidget(battleTitle);
		battleTitle.getView().setId(12);
		battleTitle.setText("战斗详情 -");
		battleTitle.setPadding(5);
		battleTitle.setTextSize(20);
		battleTitle.setTextColor("#ffffff");
		battleTitle.setWidth(-2);
		battleTitle.setBold(true);
		battleTitle.setGravity(17);
		battleTitle.setHeight(-2);
		
		monsterPowerText = new TextWidget(this);
		battleInfoLayout.addWidget(monsterPowerText);
		monsterPowerText.getView().setId(46);
		monsterPowerText.setText("怪物平均战力：");
		monsterPowerText.setTextSize(12);
		monsterPowerText.setTextColor("#FFFF9C00");
		monsterPowerText.setWidth(-2);
		monsterPowerText.setHeight(-2);
		
		battleScroll = new ScrollLayout(this);
		battleLayout.addChild((LayoutWidget) battleScroll);
		battleScroll.getView().setId(37);
		battleScroll.setPadding(5);
		battleScroll.setWidth(-1);
		// Weight 1 gives the log scroll the remaining height in battleLayout. The two button rows
		// below it keep their natural height.
		battleScroll.setWeight(1);
		battleScroll.setHeight(-2);
		
		logView = new TextWidget(this);
		battleScroll.addWidget(logView);
		logView.getView().setId(38);
		logView.setTextSize(15);
		logView.setTextColor("#ffffff");
		logView.setWidth(-2);
		logView.setBold(true);
		logView.setHeight(-2);
		
		battleButtons = new LinearContainer(this);
		battleLayout.addChild((LayoutWidget) battleButtons);
		battleButtons.getView().setId(39);
		battleButtons.setPadding(5);
		battleButtons.setWidth(-1);
		battleButtons.setHeight(-2);
		
		shopButton = new TextWidget(this);
		battleButtons.addWidget(shopButton);
		shopButton.getView().setId(42);
		shopButton.setText("开始战斗");
		// The colour is in #AARRGGBB form, so the 0x69 alpha makes the button background
		// semi-transparent.
		shopButton.setBackgroundColor("#69696969");
		shopButton.setTextColor("#FFCACAD6");
		// All three buttons in this row have width 120 and weight 1, so they grow equally. The
		// 10-unit left margins on the second and third buttons set the gaps between them.
		shopButton.setWidth(120);
		shopButton.setClickable(true);
		shopButton.setWeight(1);
		shopButton.setBold(true);
		shopButton.setCornerRadius(10);
		shopButton.setStrokeWidth(1);
		shopButton.setGravity(17);
		shopButton.setHeight(35);
				
		battleButton = new TextWidget(this);
		battleButtons.addWidget(battleButton);
		battleButton.getView().setId(40);
		battleButton.setText("查看收益");
		battleButton.setBackgroundColor("#69696969");
		battleButton.setTextColor("#FFCACAD6");
		battleButton.setWidth(120);
		battleButton.setMarginLeft(10);
		battleButton.setClickable(true);
		battleButton.setWeight(1);
		battleButton.setBold(true);
		battleButton.setCornerRadius(10);
		battleButton.setStrokeWidth(1);
		battleButton.setGravity(17);
		battleButton.setHeight(35);
		
		exitBattleButton = new TextWidget(this);
		battleButtons.addWidget(exitBattleButton);
		exitBattleButton.getView().setId(43);
		exitBattleButton.setText("退出战斗");
		exitBattleButton.setBackgroundColor("#69696969");
		exitBattleButton.setTextColor("#FFCACAD6");
		exitBattleButton.setWidth(120);
		exitBattleButton.setMarginLeft(10);
		exitBattleButton.setClickable(true);
		exitBattleButton.setWeight(1);
		exitBattleButton.setBold(true);
		exitBattleButton.setCornerRadius(10);
		exitBattleButton.setStrokeWidth(1);
		exitBattleButton.setGravity(17);
		exitBattleButton.setHeight(35);
		
		animator = new ButtonWidget(this);
		battleButtons.addWidget(animator);
		animator.getButtonView().setId(41);
		// Has no weight, so it keeps its wrapped size and the three weighted buttons share
		// whatever width is left.
		animator.setWidth(-2);
		animator.setHeight(-2);
		
		roleButtons = new LinearContainer(this);
		battleLayout.addChild((LayoutWidget) roleButtons);
		roleButtons.getView().setId(53);
		roleButtons.setPadding(5);
		roleButtons.setWidth(-1);
		roleButtons.setHeight(-2);
		
		backButton = new TextWidget(this);
		roleButtons.addWidget(backButton);
		backButton.getView().setId(48);
		backButton.setText("查看角色");
		backButton.setBackgroundColor("#69696969");
		backButton.setTextColor("#FFCACAD6");
		// Uses the same width 120, weight 1 and 10-unit left-margin pattern as the battle buttons,
		// so the three buttons in this row come out equal in width.
		backButton.setWidth(120);
		backButton.setClickable(true);
		backButton.setWeight(1);
		backButton.setBold(true);
		backButton.setCornerRadius(10);
		backButton.setStrokeWidth(1);
		backButton.setGravity(17);
		backButton.setHeight(35);
		
		menuButton = new TextWidget(this);
		roleButtons.addWidget(menuButton);
		menuButton.getView().setId(51);
		menuButton.setText("查看技能");
		menuButton.setBackgroundColor("#69696969");
		menuButton.setTextColor("#FFCACAD6");
		menuButton.setWidth(120);
		menuButton.setMarginLeft(10);
		menuButton.setClickable(true);
		menuButton.setWeight(1);
		menuButton.setBold(true);
		menuButton.setCornerRadius(10);
		menuButton.setStrokeWidth(1);
		menuButton.setGravity(17);
		menuButton.setHeight(35);
	
		exitButton = new TextWidget(this);
		roleButtons.addWidget(exitButton);
		exitButton.getView().setId(52);
		exitButton.setText("查看宠物");
		exitButton.setBackgroundColor("#69696969");
		exitButton.setTextColor("#FFCACAD6");
		exitButton.setWidth(120);
		exitButton.setMarginLeft(10);
		exitButton.setClickable(true);
		exitButton.setWeight(1);
		exitButton.setBold(true);
		exitButton.setCornerRadius(10);
		exitButton.setStrokeWidth(1);
		exitButton.setGravity(17);
		exitButton.setHeight(35);
		
		return rootLayout;
	}
}
