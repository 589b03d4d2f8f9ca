package com.ixrora.dialogs.bottomsheet.optionalupdate

/**
 * Opsiyonel güncelleme ekranında ki butonları yakalamak için kullanılan interface
 */
interface OptionalUpdateBottomSheetListener {
    fun onUpdateClick()
    fun onRememberLaterClick()
}
