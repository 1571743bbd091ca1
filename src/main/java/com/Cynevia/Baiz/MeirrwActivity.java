/*
 * Shows the daily task list. initUi sets the shared GameDataSaver.savePath and then calls
 * loadTasks. loadTasks needs taskList, so createRootView must have run first. loadTasks turns the
 * 任务 table query into DataRow objects in taskStore, wraps them in a new ItemListAdapter and gives
 * that adapter a QuestItemBinder as view factory. buildTaskRow returns a fresh ComponentContainer
 * for one row. initData attaches MeirrwTamperCheckTask as the resume listener.
 */
package com.Cynevia.Baiz;

import adrt.runtime.ADRT;

import android.os.Bundle;

/**
 * Daily task screen. It lists the rows of the 任务 table and builds the layout of each row.
 */
public class MeirrwActivity extends BaseActivity {
    public static MeirrwActivity instance;
    public LinearLayoutComponent contentLayout;
    public LabelView titleText;
    public LabelView divider;
    public ChoiceListView taskList;
    public PopupView dailyTaskButton;
    public PopupView exchangeButton;
	/**
	 * One DataRow per task; loadTasks empties it before refilling, so repeated loads do not
	 * duplicate rows.
	 */
	public ObjectList taskStore = new ObjectList();
	public ItemListAdapter adapter;

    public MeirrwActivity() {
        instance = this;
    }

    @Override
    public void initUi() {
super.initUi();
        
        /* 设置状态栏颜色 */
        instance.setActionBarVisible(false);
        instance.setStatusBarColor(0xFF000000);

		
		GameDataSaver.savePath = GameDataSaver.savePathOf(this);
				loadTasks();
	}


	/**
	 * Called from initData. It registers the tamper check as this activity's resume listener.
	 */
	public void registerTamperCheck() {
		instance
			.setResumeListener(new MeirrwTamperCheckTask(this));
	}

	/**
	 * The query joins fields with "-" and rows with "/". For example, "1-A-10-t-5-2-d-0/2-B-…"
	 * splits into two rows, and the first gives id 1, 名称 A, 奖励 10. Each row must yield at least 8
	 * fields, or taskFields[7] throws. A "-" or "/" inside any field shifts the split, and its
	 * values land under the wrong keys.
	 */
	public void loadTasks() {
		/* 清空列表 */
		this.taskList.clear();
		
		/* 清空数据列表 */
		this.taskStore.clearAll();
		String taskData = DatabaseHelper.query("SELECT id,名称,奖励,类型,需求,完成度,介绍,是否完成 FROM 任务;", "-", "/");
		String[] taskRows = StringUtils.split(taskData, "/");
		
		/* 循环变量 */
		int i = 0;
		
		/* 加载任务数据 */
		for (i = 0; i < ArrayUtils.length(taskRows); i++) {
			/* 切分任务信息 */
			String[] taskFields = StringUtils.split(taskRows[i], "-");
			DataRow taskRow = new DataRow();
			taskRow.put("id", taskFields[0]);
			taskRow.put("名称", taskFields[1]);
			taskRow.put("奖励", taskFields[2]);
			taskRow.put("类型", taskFields[3]);
			taskRow.put("需求", taskFields[4]);
			taskRow.put("完成度", taskFields[5]);
			taskRow.put("介绍", taskFields[6]);
			// The 是否完成 column is stored under the shorter key 完成, so readers must use that key.
			taskRow.put("完成", taskFields[7]);
			this.taskStore.addItem(taskRow);
		}
		
		/* 填充列表 */
		this.adapter = new ItemListAdapter(this.taskStore);
		this.taskList.setAdapter(this.adapter);
		adapter.setViewFactory(new QuestItemBinder(this));
	
	}

	/**
	 * Builds one task row. Each component is registered in the container under a string key
	 * and also added to the view tree.
	 */
	public ComponentContainer buildTaskRow() {
		// Every component is stored under a string key as well as in the view tree, so a caller
		// can fetch e.g. "文本框1" from the returned container.
		ComponentContainer container = new ComponentContainer();
		AbsoluteLayoutPanel root = new AbsoluteLayoutPanel(this);
		container.addComponent("rorxOjGwCIYiZrZA", root);
		// -1 and -2 are the Android MATCH_PARENT and WRAP_CONTENT values.
		root.setWidth(- 1);
		root.setHeight(- 1);;
		LinearLayoutComponent rowLayout = new LinearLayoutComponent(this);
		container.addComponent("线性布局1", rowLayout);
		root.addChild(rowLayout);
		rowLayout.getView().setId(1 );
		rowLayout.setPadding(5);
		rowLayout.setWidth(- 1);
		rowLayout.setBorderWidth(1);
		rowLayout.setHeight(- 2);
		LinearLayoutComponent infoLayout = new LinearLayoutComponent(this);
		container.addComponent("线性布局2", infoLayout);
		rowLayout.addChild(infoLayout);
		infoLayout.getView().setId(2 );
		infoLayout.setWidth(- 2);
		// Orientation 1 is LinearLayout VERTICAL, so the name label sits above the description.
		infoLayout.setOrientation(1);
		// With weight 1, infoLayout takes the row width left beside the 70-wide exchangeLabel.
		infoLayout.setWeight(1);
		infoLayout.setHeight(- 2);
		LabelView nameLabel = new LabelView(this);
		container.addComponent("文本框2", nameLabel);
		infoLayout.addChild(nameLabel);
		nameLabel.getView().setId(4);
		// Default text of a freshly built row.
		nameLabel.setText("商店名称");
		nameLabel.setTextColor("#FFCACAD6");
		nameLabel.setWidth(- 2);
		nameLabel.setBold(true);
		nameLabel.setHeight(- 2);;
		LabelView descLabel = new LabelView(this);
		container.addComponent("文本框3", descLabel);
		infoLayout.addChild(descLabel);
		descLabel.getView().setId(5);
		descLabel.setText("商店介绍");
		descLabel.setTextSize(12);
		descLabel.setTextColor("#FFCACAD6");
		descLabel.setWidth(- 2);
		descLabel.setBold(true);
		descLabel.setHeight(- 2);;
		LabelView exchangeLabel = new LabelView(this);
		container.addComponent("文本框1", exchangeLabel);
		rowLayout.addChild(exchangeLabel);
		exchangeLabel.getView().setId(3);
		exchangeLabel.setText("兑换");
		exchangeLabel.setTextColor("#FFCACAD6");
		exchangeLabel.setWidth(70);
		exchangeLabel.setClickable(true);
		exchangeLabel.setLongClickable(true);
		exchangeLabel.setBold(true);
		exchangeLabel.setCornerRadius(10);
		exchangeLabel.setBorderWidth(1);
		// Gravity 17 is Gravity.CENTER.
		exchangeLabel.setGravity(17);
		exchangeLabel.setHeight(35);;
		return container;
	}

	@Override
	public void initData() {
// Only registration happens here; task loading is done in initUi.
registerTamperCheck();
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
ADRT.init(this);
super.onCreate(savedInstanceState);
    }

	@Override
	public ChildView createRootView() {
		AbsoluteLayoutPanel rootLayout = new AbsoluteLayoutPanel(this);
		rootLayout.setWidth(-1);
		rootLayout.setHeight(-1);;
        {
        /* <AbsoluteLayout--Begin> */
        {
        /* <LinearLayout--Begin> */
        contentLayout = new LinearLayoutComponent(this);;
        rootLayout.addChild(contentLayout);
        contentLayout.getView().setId(1);
    contentLayout.setBackgroundColor("#FF313131");
    contentLayout.setWidth(-1);
    contentLayout.setOrientation(1);
    contentLayout.setHeight(-1);

        {
        /* <Label--Begin> */
        titleText = new LabelView(this);
        contentLayout.addChild(titleText);
        titleText.getView().setId(2);
    titleText.setText("每日任务");
    titleText.setPadding(5);
    titleText.setTextSize(18);
    titleText.setTextColor("#FFCACAD6");
    titleText.setWidth(-1);
    titleText.setBold(true);
    titleText.setGravity(17);
    titleText.setHeight(-2);
        /* </Label--End> */

        /* 分割线 */
        divider = new LabelView(this);
        contentLayout.addChild(divider);
        divider.getView().setId(3);
    divider.setBackgroundColor("#4b000000");
    divider.setWidth(-1);
    divider.setHeight(1);

        {
        /* <ListView--Begin> */
        taskList = new ChoiceListView(this);
        contentLayout.addChild(taskList);
        taskList.getView().setId(4);
    taskList.setWidth(-1);
    taskList.setWeight(1);
    // Placeholder items; loadTasks clears them and sets the adapter.
    taskList.setItems("{项目一,项目二,项目三}");
    taskList.setHeight(-1);
        /* </ListView--End> */
        }

        /* <Button--Begin> */
        dailyTaskButton = new PopupView(this);
        contentLayout.addChild(dailyTaskButton);
        dailyTaskButton.getView().setId(5);
    dailyTaskButton.setWidth(-2);
    dailyTaskButton.setHeight(-2); 
    /* </Button--End> */

        /* <Button--Begin> */
        exchangeButton = new PopupView(this);
        contentLayout.addChild(exchangeButton);
        exchangeButton.getView().setId(6);
    exchangeButton.setWidth(-2);
    exchangeButton.setHeight(-2);
        /* </Button--End> */
        }
        /* </LinearLayout--End> */
        }
        /* </AbsoluteLayout--End> */
        }
		return rootLayout;
	}
}
