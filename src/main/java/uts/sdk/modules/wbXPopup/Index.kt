package uts.sdk.modules.wbXPopup
