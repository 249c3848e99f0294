package com.selrivo.user.modules.testnotification.ui.fragments
