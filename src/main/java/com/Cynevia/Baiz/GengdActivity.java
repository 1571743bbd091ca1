package com.Cynevia.Baiz;

import adrt.runtime.ADRT;

import android.os.Bundle;

/**
 * Menu screen for extra features. It also holds helpers that write to the bag table 背包库 and the
 * task table 任务.
 */
public class GengdActivity extends BaseActivity 
{
public static GengdActivity instance;

/**
 * Each construction overwrites the static instance, so instance always refers to the most recently
 * created GengdActivity.
 */
public GengdActivity(){instance=this;}


	public ObjectList menuItems = new ObjectList();
public ItemListAdapter menuAdapter;
	public LinearLayoutComponent contentLayout;
	public LabelView titleText;
	public LabelView subtitleText;
	public ChoiceListView menuList;
	public PopupView iconOne;
	public PopupView iconTwo;
	
    @Override
    public void initUi(){
        super.initUi();
instance.setActionBarVisible(false);
        instance.setStatusBarColor(0xff000000);
GameDataSaver.savePath=GameDataSaver.savePathOf(this);
        
	// The database file sits under getDataPath(), so each device id gets its own type.db. The bag
	// and task helpers below query it through DatabaseHelper.
	DatabaseHelper.open(getDataPath()+"/type.db");
CardRegistry.buildTable();
	// This relies on createRootView having already assigned menuList; otherwise loadMenuItems
	// fails on its first line.
	loadMenuItems();
    }
    
    public void initSignInPage(){
		instance.setResumeListener(new IntegrityCheckTask(this));
    }
    
    public void loadMenuItems(){
		menuList.clear();
			menuItems.addItem("签到中心");
			menuItems.addItem("兑换中心");
			menuItems.addItem("礼包中心");
			menuItems.addItem("云存档");
			menuItems.addItem("遗迹商店");
			menuItems.addItem("命格天卡");
			menuItems.addItem("每日任务");
			menuItems.addItem("邮寄中心");
		// The adapter is built over menuItems, so the list shows the entries in the order they
		// were added above.
		menuAdapter= new ItemListAdapter(menuItems);
		menuList.setAdapter(menuAdapter);
    }
    
    /**
     * menuAdapter is only assigned in loadMenuItems, so this must run after initUi has loaded the
     * menu.
     */
    public void setMenuItemClick(){
		menuAdapter.setViewFactory(new ItemViewFactory(this));
    }
    
    /**
     * This needs menuList, which createRootView creates.
     */
    public void setPageListener(){
		menuList.setOnItemClickListener(new MenuClickListener(this));
    }
    
    // adds the amount to an existing bag row, or inserts a new material row
    public void addMaterialItem(String name,String desc,int num){
// The query flattens the table into rows joined by "/" and fields joined by "-". Field 1 is the
// name and field 3 the amount, so no stored value may contain either separator.
String sql="SELECT * FROM 背包库;";
		String[] czs=StringUtils.split(DatabaseHelper.query(sql,"-","/"),"/");
String aName="";
int aNum=0;
// If several rows carry the name, the loop keeps the amount of the last one.
for(int i=0;i<ArrayUtils.length(czs);i++){
String[] as=StringUtils.split(czs[i],"-");
if(as[1].equals(name)){
aName=as[1];
aNum=NumberParser.toInt(as[3]);
		}
		}
// An existing amount of 3 with num 2 writes 5. The WHERE clause matches on 名称, so every row with
// that name gets the new amount.
if(aName.equals(name)){
		DatabaseHelper.execute("update 背包库 set 数量='"+(aNum+num)+"' where 名称='"+String.valueOf(name).replace("'","''")+"';");
				} else {
		// A new row gets a random id from RandomUtils.randomInt(1,100000), type 材料 and amount num.
		// Single quotes in the name and description are doubled so they stay inside the SQL
		// literals.
		DatabaseHelper.insert("背包库","'"+RandomUtils.randomInt(1,100000)+"','"+String.valueOf(name).replace("'","''")+"','材料','"+num+"','0','"+String.valueOf(desc).replace("'","''")+"','无','无','无','未锁定'");
		}
    }
    
    
    // adds the amount to an existing bag row, or inserts a new skill row
    public void addSkillItem(String name,String desc,int num,String aName){
// Works like addMaterialItem, but a new row is typed 技能 and stores aName in the seventh column in
// place of the first 无.
String sql="SELECT * FROM 背包库;";
		String[] czs=StringUtils.split(DatabaseHelper.query(sql,"-","/"),"/");
String aaName="";
int aNum=0;
for(int i=0;i<ArrayUtils.length(czs);i++){
String[] as=StringUtils.split(czs[i],"-");
if(as[1].equals(name)){
aaName=as[1];
aNum=NumberParser.toInt(as[3]);
		}
		}
if(aaName.equals(name)){
		DatabaseHelper.execute("update 背包库 set 数量='"+(aNum+num)+"' where 名称='"+String.valueOf(name).replace("'","''")+"';");
				} else {
		// The parameter aName is the extra column value; the local aaName tracks the matched row.
		DatabaseHelper.insert("背包库","'"+RandomUtils.randomInt(1,100000)+"','"+String.valueOf(name).replace("'","''")+"','技能','"+num+"','0','"+String.valueOf(desc).replace("'","''")+"','"+String.valueOf(aName).replace("'","''")+"','无','无','未锁定'");
		}
    }
    
    // clears the progress of every task
    public void resetTasks(){
// id is selected first, so as[0] is the row id. Each task gets its own UPDATE that sets 完成度 and
// 是否完成 to '0'.
String sql="SELECT id,名称,奖励,类型,需求,完成度,介绍,是否完成 FROM 任务;";
		String[] czs=StringUtils.split(DatabaseHelper.query(sql,"-","/"),"/");
for(int i=0;i<ArrayUtils.length(czs);i++){
String[] as=StringUtils.split(czs[i],"-");

		DatabaseHelper.execute("update 任务 set 完成度='0',是否完成='0' where id='"+as[0]+"';");
		}


    }
    
    @Override
    public void initData(){
        // This runs the sign-in check first, then the row view factory, then the click listener;
        // the last two need the adapter and list from initUi.
        initSignInPage();
        setMenuItemClick();
        setPageListener();
    }
    
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// ADRT.init runs before super.onCreate, so it is in place before BaseActivity's creation
		// steps.
		ADRT.init(this);
		super.onCreate(savedInstanceState);
	}

	/**
	 * Returns a new tree on every call. Components are registered under names, so a lookup by name
	 * ("文本框1") finds this call's views.
	 */
	public ComponentContainer buildHeaderLayout()
{
	ComponentContainer __tree = new ComponentContainer();
	LinearLayoutComponent __linearLayout2;
	LinearLayoutComponent __linearLayout1;
	LabelView __textView1;
	AbsoluteLayoutPanel __rootlayout0;
	
    __rootlayout0 = new AbsoluteLayoutPanel(this);
    __tree.addComponent("jXbfxecWzSiQqaVQ",__rootlayout0);
		
 __rootlayout0.setWidth(0xffffffff);
 __rootlayout0.setHeight(0xffffffff);
 		
	__linearLayout2 = new LinearLayoutComponent(this);
	__tree.addComponent("线性布局2",__linearLayout2);
	__rootlayout0.addChild((ChildView) __linearLayout2);
	__linearLayout2.getView().setId(6);		
	__linearLayout2.setWidth(0xffffffff);
	
		
	__linearLayout1 = new LinearLayoutComponent(this);
	__tree.addComponent("线性布局1",__linearLayout1);
	__linearLayout2.addChild((ChildView) __linearLayout1);
	__linearLayout1.getView().setId(2);		
	__linearLayout1.setMarginTop(5);	
	__linearLayout1.setPadding(5);	
	__linearLayout1.setWidth(0xffffffff);
	__linearLayout1.setCornerRadius(10);
	__linearLayout1.setBorderWidth(3);
	__linearLayout1.setBorderColor("#4b000000");		
	__linearLayout1.setHeight(35);
	
		
	__textView1 = new LabelView(this);
	__tree.addComponent("文本框1",__textView1);
	__linearLayout1.addChild(__textView1);
	__textView1.getView().setId(3);
		
 __textView1.setText("文本框1");		
	__textView1.setTextSize(18);	
	__textView1.setTextColor("#FFCACAD6");
	__textView1.setWidth(0xfffffffe);
	__textView1.setWeight(1);
	__textView1.setBold(true);
	__textView1.setGravity(17);		
	__textView1.setHeight(0xfffffffe);
	return __tree;
	}
	
	/**
	 * Builds the redeem panel: title, a 1-pixel divider, a one-line input hinted 请输入cdk码 and the
	 * 兑换 label. The outer container is fixed at 200dp.
	 */
	public ComponentContainer buildCdkLayout()
{
	ComponentContainer __tree = new ComponentContainer();
	LinearLayoutComponent __linearLayout2;
	EditTextComponent __editText1;
	LabelView __textView2,__textView1,__textView4;
	LinearLayoutComponent __linearLayout1;
	AbsoluteLayoutPanel __rootlayout0;
	
    __rootlayout0 = new AbsoluteLayoutPanel(this);
    __tree.addComponent("ZgwocmBJQdQLDmBj",__rootlayout0);
		
 __rootlayout0.setWidth(0xffffffff);
 __rootlayout0.setHeight(0xffffffff);
 		
	__linearLayout1 = new LinearLayoutComponent(this);
	__tree.addComponent("线性布局1",__linearLayout1);
	__rootlayout0.addChild((ChildView) __linearLayout1);
	__linearLayout1.getView().setId(1);		
	__linearLayout1.setBackgroundColor("#FF0E0E0E");
	__linearLayout1.setWidth(0xffffffff);
	__linearLayout1.setOrientation(1);		
	__linearLayout1.setHeight(__linearLayout1.dpToPx(200));
	
		
	__textView1 = new LabelView(this);
	__tree.addComponent("文本框1",__textView1);
	__linearLayout1.addChild(__textView1);
	__textView1.getView().setId(2);
		
 __textView1.setText("兑换中心");
	__textView1.setPadding(5);		
	__textView1.setTextSize(18);	
	__textView1.setTextColor("#FFCACAD6");
	__textView1.setWidth(0xffffffff);
	__textView1.setBold(true);
	__textView1.setGravity(17);		
	__textView1.setHeight(0xfffffffe);
	
		
	__textView2 = new LabelView(this);
	__tree.addComponent("文本框2",__textView2);
	__linearLayout1.addChild(__textView2);
	__textView2.getView().setId(3);
			
__textView2.setBackgroundColor("#FF313131");
	__textView2.setWidth(0xffffffff);		
	__textView2.setHeight(1);
	
		
	__linearLayout2 = new LinearLayoutComponent(this);
	__tree.addComponent("线性布局2",__linearLayout2);
	__linearLayout1.addChild((ChildView) __linearLayout2);
	__linearLayout2.getView().setId(4);		
	__linearLayout2.setWidth(0xffffffff);
	__linearLayout2.setOrientation(1);		
	__linearLayout2.setGravity(17);		
	__linearLayout2.setHeight(0xffffffff);
	
		
	__editText1 = new EditTextComponent(this);
	__tree.addComponent("编辑框1",__editText1);
	__linearLayout2.addChild(__editText1);
	__editText1.getView().setId(6);
	__editText1.setMarginTop(10);
	__editText1.setMarginBottom(10);
	__editText1.setPadding(5);		
	__editText1.setSingleLine(true);
	__editText1.setTextSize(15);	
	__editText1.setTextColor("#FFCACAD6");
	__editText1.setWidth(150);
	__editText1.setHint("请输入cdk码");
	__editText1.setHintColor("#FFCACAD6");
	__editText1.setBold(true);
	__editText1.setCornerRadius(10);
	__editText1.setBorderWidth(1);
	__editText1.setBorderColor("#FF313131");
	__editText1.setGravity(17);		
	__editText1.setHeight(0xfffffffe);
	
		
	__textView4 = new LabelView(this);
	__tree.addComponent("文本框4",__textView4);
	__linearLayout2.addChild(__textView4);
	__textView4.getView().setId(7);
		
 __textView4.setText("兑换");		
	__textView4.setBackgroundColor("#FF313131");
	__textView4.setWidth(80);
	__textView4.setClickable(true);	
	__textView4.setCornerRadius(10);
	__textView4.setGravity(17);		
	__textView4.setHeight(30);
	return __tree;
	}
	
	/**
	 * The fields assigned here (contentLayout, titleText, menuList, iconOne, iconTwo) are the ones
	 * initUi and loadMenuItems use later.
	 */
	@Override
    public ChildView createRootView()
{
	AbsoluteLayoutPanel rootlayout0=new AbsoluteLayoutPanel(this);
	rootlayout0.setWidth(0xffffffff);
		rootlayout0.setHeight(0xffffffff);	
	
    contentLayout = new LinearLayoutComponent(this);
    rootlayout0.addChild((ChildView) contentLayout);
	contentLayout.getView().setId(1);
	contentLayout.setBackgroundColor("#FF313131");
	contentLayout.setWidth(0xffffffff);
	contentLayout.setOrientation(1);
    contentLayout.setHeight(0xffffffff);
    	
   titleText = new LabelView(this);
   contentLayout.addChild(titleText);
   titleText.getView().setId(2);
   
   titleText.setText("更多功能");
   titleText.setPadding(5);
	titleText.setTextSize(18);	
	titleText.setTextColor("#FFCACAD6");
	titleText.setWidth(0xffffffff);
	titleText.setBold(true);
	titleText.setGravity(17);
   titleText.setHeight(0xfffffffe);
   			
	subtitleText = new LabelView(this);
	contentLayout.addChild(subtitleText);
	subtitleText.getView().setId(3);
   
    subtitleText.setBackgroundColor("#4b000000");
    subtitleText.setWidth(0xffffffff);		
    subtitleText.setHeight(1);
   
   menuList = new ChoiceListView(this);
   contentLayout.addChild(menuList);
   menuList.getView().setId(4);
   
   menuList.setPadding(5);
   menuList.setWidth(0xffffffff);
   menuList.setWeight(1);
   menuList.setItems("{项目一,项目二,项目三}");
   menuList.setHeight(0xffffffff);
   			
	iconOne = new PopupView(this);
	contentLayout.addChild(iconOne);
	iconOne.getView().setId(5);
	
   iconOne.setWidth(0xfffffffe);
			iconOne.setHeight(0xfffffffe);
  	
			
	iconTwo = new PopupView(this);
	contentLayout.addChild(iconTwo);
	iconTwo.getView().setId(6);
	
   iconTwo.setWidth(0xfffffffe);
			iconTwo.setHeight(0xfffffffe);
  	
			
	return rootlayout0;
}

	}
