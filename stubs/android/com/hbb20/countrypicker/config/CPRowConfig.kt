// Stand-in for the country picker library's CPRowConfig (com.hbb20 country picker, not served by
// any registry here): a row's settings; this app keeps the defaults.
package com.hbb20.countrypicker.config

class CPRowConfig
