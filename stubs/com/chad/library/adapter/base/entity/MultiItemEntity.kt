// Stand-in for BaseRecyclerViewAdapterHelper (com.chad.library.adapter.base): an item that names
// its own row type, read by BaseMultiItemQuickAdapter. Kotlin, as the app's Kotlin items override
// it as a property (Java items implement getItemType()).
package com.chad.library.adapter.base.entity

interface MultiItemEntity {
    val itemType: Int
}
