package com.selrivo.user;

public final class R {
    public static final class anim {
    }

    public static final class animator {
    }

    public static final class array {
    }

    public static final class attr {
    }

    public static final class bool {
    }

    public static final class color {
    }

    public static final class dimen {
    }

    public static final class drawable {
    }

    public static final class font {
    }

    public static final class id {
    }

    public static final class integer {
    }

    public static final class interpolator {
    }

    public static final class layout {
    }

    public static final class menu {
    }

    public static final class mipmap {
    }

    public static final class plurals {
    }

    public static final class raw {
    }

    public static final class string {
    }

    public static final class style {
    }

    public static final class styleable {
        public static final int[] attrIdsSet1 = {2130968765, 2130968769, 2130969050, 2130969231};
        public static final int[] attrIdsSet2 = {2130968578, 2130968579, 2130968766, 2130968767, 2130968768, 2130969021,
                2130969022, 2130969023, 2130969024, 2130969042, 2130969466, 2130969530, 2130969531, 2130969532,
                2130969533, 2130969534, 2130969566, 2130969567, 2130969568, 2130969569, 2130969576, 2130969577,
                2130969644, 2130969645, 2130969703, 2130969704, 2130969764, 2130969765, 2130969766, 2130969767,
                2130969768, 2130969786, 2130969789, 2130969790, 2130969791, 2130970126, 2130970127, 2130970128,
                2130970129, 2130970130, 2130970131, 2130970132, 2130970133, 2130970151, 2130970152, 2130970153,
                2130970154, 2130970155, 2130970156, 2130970157, 2130970158, 2130970159, 2130970160, 2130970161,
                2130970162, 2130970163, 2130970164, 2130970165, 2130970166};
        public static final int[] attrIdsSet3 = {2130968688, 2130968726, 2130968727};
        public static final int[] attrIdsSet4 = {2130969019, 2130969827, 2130969828};
        public static final int[] attrIdsSet5 = {2130969674, 2130969675, 2130969676, 2130969677, 2130969678, 2130969679,
                2130969680, 2130969681, 2130969682, 2130969683};
        public static final int[] attrIdsSet6 = {2130969738, 2130969739, 2130969740, 2130969741, 2130969742, 2130969743,
                2130969744};
        public static final int[] attrIdsSet7 = {2130969773};
    }

    public static final class xml {
    }
}
