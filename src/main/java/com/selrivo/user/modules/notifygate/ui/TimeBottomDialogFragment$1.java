package com.selrivo.user.modules.notifygate.ui;
