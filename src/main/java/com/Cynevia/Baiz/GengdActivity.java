/*
 * Shows a "更多功能" menu screen and keeps helpers that write the bag table 背包库 and the task table 任务
 * through DatabaseHelper. createRootView builds the widget tree and stores its parts in fields.
 * initUi relies on those fields: it hides the action bar, sets the shared save path, opens type.db
 * and fills menuList through loadMenuItems. initData then attaches the row factory and click
 * listener, which need the menuAdapter that loadMenuItems creates. buildMenuRow and buildCdkLayout
 * each build a new component tree and return it in a ComponentContainer keyed by string names.
 */
package com.Cynevia.Baiz;

import adrt.runtime.ADRT;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
import static android.widget.LinearLayout.VERTICAL;

public class GengdActivity extends BaseActivity 
{
/**
 * Set in the constructor, so it points at the most recently constructed GengdActivity. initUi
 * reaches setActionBarVisible and setStatusBarColor through it, which act on this activity only
 * while no later one has been built.
 */
public static GengdActivity instance;

public GengdActivity(){instance=this;}


	/**
	 * Holds the menu labels that loadMenuItems appends and that menuAdapter wraps.
	 */
	public ObjectList menuItems = new ObjectList();
public ItemListAdapter menuAdapter;
	public LinearLayoutComponent contentLayout;
	public LabelView titleText;
	public LabelView divider;
	public ChoiceListView menuList;
	public PopupView exchangeDialog;
	public PopupView giftDialog;
	
    @Override
    public void initUi(){
        super.initUi();
instance.setActionBarVisible(false);
        instance.setStatusBarColor(Color.BLACK);
// GameDataSaver.savePath is static, so readers see the value written by whichever activity ran
// this line last. Here it is set before the database is opened.
GameDataSaver.savePath=GameDataSaver.savePathOf(this);
        
	// The database file sits under getDataPath(), so each device id gets its own type.db. The bag
	// and task helpers below query it through DatabaseHelper.
	DatabaseHelper.open(getDataPath()+"/type.db");
CardRegistry.buildTable();
	loadMenuItems();
    }
    
    public void bindIntegrityCheck(){
		instance.setResumeListener(new IntegrityCheckTask(this));
    }
    
    public void loadMenuItems(){
		// menuList comes from createRootView, which gave it three placeholder items. It is
		// cleared, the eight entries are appended to menuItems in display order, and a new adapter
		// over menuItems is set.
		menuList.clear();
			menuItems.addItem("签到中心");
			menuItems.addItem("兑换中心");
			menuItems.addItem("礼包中心");
			menuItems.addItem("云存档");
			menuItems.addItem("遗迹商店");
			menuItems.addItem("命格天卡");
			menuItems.addItem("每日任务");
			menuItems.addItem("邮寄中心");
		menuAdapter= new ItemListAdapter(menuItems);
		menuList.setAdapter(menuAdapter);
    }
    
    public void setMenuRowFactory(){
		// menuAdapter is only assigned in loadMenuItems, so calling this before initUi has run
		// would hit a null adapter.
		menuAdapter.setViewFactory(new GengdMenuRowBinder(this));
    }
    
    public void bindMenuClick(){
		menuList.setOnItemClickListener(new MenuClickListener(this));
    }
    
    // adds the amount to an existing bag row, or inserts a new material row
    public void addMaterialItem(String name,String desc,int num){
// The query returns one string with columns joined by - and rows by /. After splitting, index 1 is
// the name and index 3 the count, but only while no stored value itself contains - or /.
String[] rows=StringUtils.split(DatabaseHelper.query("SELECT * FROM 背包库;","-","/"),"/");
String matchedName="";
int amount=0;
for(int i=0;i<ArrayUtils.length(rows);i++){
String[] columns=StringUtils.split(rows[i],"-");
// Every row is checked, so when several rows share the name, the count from the last one is kept.
// Example: a row 铁矿 with count 5 and num 3 leads to an update to 8.
if(columns[1].equals(name)){
matchedName=columns[1];
amount=NumberParser.toInt(columns[3]);
		}
		}
// matchedName stays empty unless some row's name equalled name, and that is what selects between
// the update and the insert. The update matches on 名称, so it rewrites every row with that name.
if(matchedName.equals(name)){
		DatabaseHelper.execute("update 背包库 set 数量='"+(amount+num)+"' where 名称='"+String.valueOf(name).replace("'","''")+"';");
				} else {
		// The new row gets a random id from RandomUtils.randomInt(1,100000), type 材料 and count
		// num. It then gets 0, the description, three 无 and 未锁定. Single quotes in name and desc
		// are doubled, so a'b becomes a''b inside the SQL literal.
		DatabaseHelper.insert("背包库","'"+RandomUtils.randomInt(1,100000)+"','"+String.valueOf(name).replace("'","''")+"','材料','"+num+"','0','"+String.valueOf(desc).replace("'","''")+"','无','无','无','未锁定'");
		}
    }
    
    
    // adds the amount to an existing bag row, or inserts a new skill row
    public void addSkillItem(String name,String desc,int num,String skillUse){
// Works like addMaterialItem, but a new row is typed 技能 and stores skillUse in the seventh column in
// place of the first 无.
String[] rows=StringUtils.split(DatabaseHelper.query("SELECT * FROM 背包库;","-","/"),"/");
String matchedName="";
int amount=0;
for(int i=0;i<ArrayUtils.length(rows);i++){
String[] columns=StringUtils.split(rows[i],"-");
if(columns[1].equals(name)){
matchedName=columns[1];
amount=NumberParser.toInt(columns[3]);
		}
		}
// This uses the same lookup as addMaterialItem: the last matching row's count plus num is written
// to every row of that name.
if(matchedName.equals(name)){
		DatabaseHelper.execute("update 背包库 set 数量='"+(amount+num)+"' where 名称='"+String.valueOf(name).replace("'","''")+"';");
				} else {
		// The parameter skillUse is the extra column value; the local matchedName tracks the matched row.
		DatabaseHelper.insert("背包库","'"+RandomUtils.randomInt(1,100000)+"','"+String.valueOf(name).replace("'","''")+"','技能','"+num+"','0','"+String.valueOf(desc).replace("'","''")+"','"+String.valueOf(skillUse).replace("'","''")+"','无','无','未锁定'");
		}
    }
    
    // clears the progress of every task
    public void resetTasks(){
// id is selected first, so columns[0] is the row id. Each task gets its own UPDATE that sets 完成度 and
// 是否完成 to '0'.
String[] rows=StringUtils.split(DatabaseHelper.query("SELECT id,名称,奖励,类型,需求,完成度,介绍,是否完成 FROM 任务;","-","/"),"/");
for(int i=0;i<ArrayUtils.length(rows);i++){
String[] columns=StringUtils.split(rows[i],"-");

		// One UPDATE runs per returned row, so three tasks give three statements. The other
		// selected columns are split out, but only columns[0] is used.
		DatabaseHelper.execute("update 任务 set 完成度='0',是否完成='0' where id='"+columns[0]+"';");
		}


    }
    
    @Override
    public void initData(){
        // This runs the save integrity check first, then the row view factory, then the click listener;
        // the last two need the adapter and list from initUi.
        bindIntegrityCheck();
        setMenuRowFactory();
        bindMenuClick();
    }
    
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// ADRT.init runs before super.onCreate, so it is already initialised when the base class's
		// onCreate runs.
		ADRT.init(this);
		super.onCreate(savedInstanceState);
	}

	public ComponentContainer buildMenuRow()
{
	// Each call builds new views and registers them in views under string keys. buildCdkLayout
	// reuses keys such as 线性布局1 and 文本框1 for different views in its own container.
	ComponentContainer views = new ComponentContainer();
	LinearLayoutComponent row;
	LinearLayoutComponent rowFrame;
	LabelView nameLabel;
	AbsoluteLayoutPanel root;
	
    root = new AbsoluteLayoutPanel(this);
    views.addComponent("jXbfxecWzSiQqaVQ",root);
		
 root.setWidth(MATCH_PARENT);
 root.setHeight(MATCH_PARENT);
 		
	row = new LinearLayoutComponent(this);
	views.addComponent("线性布局2",row);
	root.addChild(row);
	row.getView().setId(6);		
	row.setWidth(MATCH_PARENT);
	
		
	rowFrame = new LinearLayoutComponent(this);
	views.addComponent("线性布局1",rowFrame);
	row.addChild(rowFrame);
	rowFrame.getView().setId(2);		
	rowFrame.setMarginTop(5);	
	rowFrame.setPadding(5);	
	rowFrame.setWidth(MATCH_PARENT);
	// The frame is a rounded box with a translucent black border and height 35. The label inside
	// has weight 1, so it takes the frame's remaining width.
	rowFrame.setCornerRadius(10);
	rowFrame.setBorderWidth(3);
	rowFrame.setBorderColor("#4b000000");		
	rowFrame.setHeight(35);
	
		
	nameLabel = new LabelView(this);
	views.addComponent("文本框1",nameLabel);
	rowFrame.addChild(nameLabel);
	nameLabel.getView().setId(3);
		
 // This is placeholder text; nothing in this method sets the entry's real name.
 nameLabel.setText("文本框1");		
	nameLabel.setTextSize(18);	
	nameLabel.setTextColor("#FFCACAD6");
	nameLabel.setWidth(WRAP_CONTENT);
	nameLabel.setWeight(1);
	nameLabel.setBold(true);
	nameLabel.setGravity(Gravity.CENTER);		
	nameLabel.setHeight(WRAP_CONTENT);
	return views;
	}
	
	/**
	 * Builds the redeem rowFrame: title, a 1-pixel divider, a one-line input hinted 请输入cdk码 and the
	 * 兑换 label. The outer container is fixed at 200dp.
	 */
	public ComponentContainer buildCdkLayout()
{
	ComponentContainer views = new ComponentContainer();
	LinearLayoutComponent contentPanel;
	EditTextComponent codeInput;
	LabelView divider,titleLabel,redeemButton;
	LinearLayoutComponent panel;
	AbsoluteLayoutPanel root;
	
    root = new AbsoluteLayoutPanel(this);
    views.addComponent("ZgwocmBJQdQLDmBj",root);
		
 root.setWidth(MATCH_PARENT);
 root.setHeight(MATCH_PARENT);
 		
	panel = new LinearLayoutComponent(this);
	views.addComponent("线性布局1",panel);
	root.addChild(panel);
	panel.getView().setId(1);		
	panel.setBackgroundColor("#FF0E0E0E");
	panel.setWidth(MATCH_PARENT);
	panel.setOrientation(VERTICAL);		
	// Only this height goes through dpToPx. The other numeric sizes in this builder are passed to
	// the setters as given.
	panel.setHeight(panel.dpToPx(200));
	
		
	titleLabel = new LabelView(this);
	views.addComponent("文本框1",titleLabel);
	panel.addChild(titleLabel);
	titleLabel.getView().setId(2);
		
 titleLabel.setText("兑换中心");
	titleLabel.setPadding(5);		
	titleLabel.setTextSize(18);	
	titleLabel.setTextColor("#FFCACAD6");
	titleLabel.setWidth(MATCH_PARENT);
	titleLabel.setBold(true);
	titleLabel.setGravity(Gravity.CENTER);		
	titleLabel.setHeight(WRAP_CONTENT);
	
		
	divider = new LabelView(this);
	views.addComponent("文本框2",divider);
	panel.addChild(divider);
	divider.getView().setId(3);
			
divider.setBackgroundColor("#FF313131");
	divider.setWidth(MATCH_PARENT);		
	divider.setHeight(1);
	
		
	contentPanel = new LinearLayoutComponent(this);
	views.addComponent("线性布局2",contentPanel);
	panel.addChild(contentPanel);
	contentPanel.getView().setId(4);		
	contentPanel.setWidth(MATCH_PARENT);
	contentPanel.setOrientation(VERTICAL);		
	contentPanel.setGravity(Gravity.CENTER);		
	contentPanel.setHeight(MATCH_PARENT);
	
		
	codeInput = new EditTextComponent(this);
	views.addComponent("编辑框1",codeInput);
	contentPanel.addChild(codeInput);
	codeInput.getView().setId(6);
	codeInput.setMarginTop(10);
	codeInput.setMarginBottom(10);
	codeInput.setPadding(5);		
	codeInput.setSingleLine(true);
	codeInput.setTextSize(15);	
	codeInput.setTextColor("#FFCACAD6");
	codeInput.setWidth(150);
	codeInput.setHint("请输入cdk码");
	codeInput.setHintColor("#FFCACAD6");
	codeInput.setBold(true);
	codeInput.setCornerRadius(10);
	codeInput.setBorderWidth(1);
	codeInput.setBorderColor("#FF313131");
	codeInput.setGravity(Gravity.CENTER);		
	codeInput.setHeight(WRAP_CONTENT);
	
		
	redeemButton = new LabelView(this);
	views.addComponent("文本框4",redeemButton);
	contentPanel.addChild(redeemButton);
	redeemButton.getView().setId(7);
		
 redeemButton.setText("兑换");		
	redeemButton.setBackgroundColor("#FF313131");
	redeemButton.setWidth(80);
	// The 兑换 label is made clickable, but no listener is attached in this method.
	redeemButton.setClickable(true);	
	redeemButton.setCornerRadius(10);
	redeemButton.setGravity(Gravity.CENTER);		
	redeemButton.setHeight(30);
	return views;
	}
	
	/**
	 * The fields assigned here (contentLayout, titleText, menuList, exchangeDialog, giftDialog) are the ones
	 * initUi and loadMenuItems use later.
	 */
	@Override
    public ChildView createRootView()
{
	AbsoluteLayoutPanel root=new AbsoluteLayoutPanel(this);
	root.setWidth(MATCH_PARENT);
		root.setHeight(MATCH_PARENT);	
	
    contentLayout = new LinearLayoutComponent(this);
    root.addChild(contentLayout);
	contentLayout.getView().setId(1);
	contentLayout.setBackgroundColor("#FF313131");
	contentLayout.setWidth(MATCH_PARENT);
	contentLayout.setOrientation(VERTICAL);
    contentLayout.setHeight(MATCH_PARENT);
    	
   titleText = new LabelView(this);
   contentLayout.addChild(titleText);
   titleText.getView().setId(2);
   
   titleText.setText("更多功能");
   titleText.setPadding(5);
	titleText.setTextSize(18);	
	titleText.setTextColor("#FFCACAD6");
	titleText.setWidth(MATCH_PARENT);
	titleText.setBold(true);
	titleText.setGravity(Gravity.CENTER);
   titleText.setHeight(WRAP_CONTENT);
   			
	divider = new LabelView(this);
	contentLayout.addChild(divider);
	divider.getView().setId(3);
   
    divider.setBackgroundColor("#4b000000");
    divider.setWidth(MATCH_PARENT);		
    divider.setHeight(1);
   
   menuList = new ChoiceListView(this);
   contentLayout.addChild(menuList);
   menuList.getView().setId(4);
   
   menuList.setPadding(5);
   menuList.setWidth(MATCH_PARENT);
   menuList.setWeight(1);
   // These placeholder entries are replaced when loadMenuItems clears menuList and sets the
   // adapter over menuItems.
   menuList.setItems("{项目一,项目二,项目三}");
   menuList.setHeight(MATCH_PARENT);
   			
	// exchangeDialog and giftDialog get ids 5 and 6 and are added to contentLayout after the list.
	// This method sets no content on them.
	exchangeDialog = new PopupView(this);
	contentLayout.addChild(exchangeDialog);
	exchangeDialog.getView().setId(5);
	
   exchangeDialog.setWidth(WRAP_CONTENT);
			exchangeDialog.setHeight(WRAP_CONTENT);
  	
			
	giftDialog = new PopupView(this);
	contentLayout.addChild(giftDialog);
	giftDialog.getView().setId(6);
	
   giftDialog.setWidth(WRAP_CONTENT);
			giftDialog.setHeight(WRAP_CONTENT);
  	
			
	return root;
}

	}
