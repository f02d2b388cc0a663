// Stand-in for BRVAH 2.9 (com.chad.library): an item that tells BaseMultiItemQuickAdapter its row type.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {

    int getItemType();
}
