package com.Cynevia.Baiz;

class ArchiveItemBinder implements ItemViewFactory2
{
    final ArchiveListLoader outer;

    ArchiveItemBinder(ArchiveListLoader outer)
    {
        this.outer = outer;
    }

    @Override
    public ViewTree createView(int index)
    {
        ViewTree item = outer.activity.buildBackupLayout();
        TextWidget 名称 = (TextWidget) item.findView("文本框1");
        TextWidget 大小 = (TextWidget) item.findView("文本框2");
        TextWidget 日期 = (TextWidget) item.findView("文本框3");

        Actor statu = (Actor) outer.activity.database.get(index);
        名称.setText("存档：" + statu.get("名称"));
        大小.setText(statu.get("大小") + "(KB)");
        日期.setText(statu.get("日期"));

        return item;
    }
}
