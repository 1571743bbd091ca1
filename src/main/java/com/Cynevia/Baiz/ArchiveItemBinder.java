/*
 * Builds one row view per archive for the list adapter. It reads the name, size and date that
 * ArchiveListLoader stored under the same keys in the activity's archives list.
 */
package com.Cynevia.Baiz;

class ArchiveItemBinder implements RowViewFactory
{
    final ArchiveListLoader outer;

    ArchiveItemBinder(ArchiveListLoader outer)
    {
        this.outer = outer;
    }

    @Override
    public ComponentContainer createView(int index)
    {
        ComponentContainer item = outer.activity.buildBackupLayout();
        LabelView 名称 = (LabelView) item.getComponent("文本框1");
        LabelView 大小 = (LabelView) item.getComponent("文本框2");
        LabelView 日期 = (LabelView) item.getComponent("文本框3");

        // index must fall within archives, the list the adapter was built on.
        DataRow archive = (DataRow) outer.activity.archives.get(index);
        名称.setText("存档：" + archive.get("名称"));
        大小.setText(archive.get("大小") + "(KB)");
        日期.setText(archive.get("日期"));

        return item;
    }
}
