// Stand-in for the country picker library's NoMatchRowModelBuilder (com.hbb20 country picker, not
// served by any registry here): the builder type that NoMatchRowModel_ implements.
package com.hbb20.countrypicker.recyclerview

interface NoMatchRowModelBuilder
