// Stand-in for the country picker library's CPListConfig (com.hbb20 country picker, not served by
// any registry here): the list's settings; this app keeps the defaults.
package com.hbb20.countrypicker.config

class CPListConfig
