package com.talrera.compose;

public final class R {

    private R() {
    }

    public static final class dimen {
        private dimen() {

        }

        public static final int s0_5 = 2131165773;

        public static final int s1 = 2131165774;

        public static final int s10 = 2131165776;

        public static final int s100 = 2131165778;

        public static final int s101 = 2131165779;

        public static final int s102 = 2131165780;

        public static final int s103 = 2131165781;

        public static final int s104 = 2131165782;

        public static final int s105 = 2131165783;

        public static final int s106 = 2131165784;

        public static final int s107 = 2131165785;

        public static final int s108 = 2131165786;

        public static final int s109 = 2131165787;

        public static final int s10_5 = 2131165777;

        public static final int s11 = 2131165788;

        public static final int s110 = 2131165790;

        public static final int s111 = 2131165791;

        public static final int s112 = 2131165792;

        public static final int s113 = 2131165793;

        public static final int s114 = 2131165794;

        public static final int s115 = 2131165795;

        public static final int s116 = 2131165796;

        public static final int s117 = 2131165797;

        public static final int s118 = 2131165798;

        public static final int s119 = 2131165799;

        public static final int s11_5 = 2131165789;

        public static final int s12 = 2131165800;

        public static final int s120 = 2131165802;

        public static final int s121 = 2131165803;

        public static final int s122 = 2131165804;

        public static final int s123 = 2131165805;

        public static final int s124 = 2131165806;

        public static final int s125 = 2131165807;

        public static final int s126 = 2131165808;

        public static final int s127 = 2131165809;

        public static final int s128 = 2131165810;

        public static final int s129 = 2131165811;

        public static final int s13 = 2131165812;

        public static final int s130 = 2131165814;

        public static final int s131 = 2131165815;

        public static final int s132 = 2131165816;

        public static final int s133 = 2131165817;

        public static final int s134 = 2131165818;

        public static final int s135 = 2131165819;

        public static final int s136 = 2131165820;

        public static final int s137 = 2131165821;

        public static final int s138 = 2131165822;

        public static final int s139 = 2131165823;

        public static final int s13_5 = 2131165813;

        public static final int s14 = 2131165824;

        public static final int s140 = 2131165826;

        public static final int s141 = 2131165827;

        public static final int s142 = 2131165828;

        public static final int s143 = 2131165829;

        public static final int s144 = 2131165830;

        public static final int s145 = 2131165831;

        public static final int s146 = 2131165832;

        public static final int s147 = 2131165833;

        public static final int s148 = 2131165834;

        public static final int s149 = 2131165835;

        public static final int s14_5 = 2131165825;

        public static final int s15 = 2131165836;

        public static final int s150 = 2131165838;

        public static final int s151 = 2131165839;

        public static final int s152 = 2131165840;

        public static final int s153 = 2131165841;

        public static final int s154 = 2131165842;

        public static final int s155 = 2131165843;

        public static final int s156 = 2131165844;

        public static final int s157 = 2131165845;

        public static final int s158 = 2131165846;

        public static final int s159 = 2131165847;

        public static final int s15_5 = 2131165837;

        public static final int s16 = 2131165848;

        public static final int s160 = 2131165850;

        public static final int s161 = 2131165851;

        public static final int s162 = 2131165852;

        public static final int s163 = 2131165853;

        public static final int s164 = 2131165854;

        public static final int s165 = 2131165855;

        public static final int s166 = 2131165856;

        public static final int s167 = 2131165857;

        public static final int s168 = 2131165858;

        public static final int s169 = 2131165859;

        public static final int s17 = 2131165860;

        public static final int s170 = 2131165862;

        public static final int s171 = 2131165863;

        public static final int s172 = 2131165864;

        public static final int s173 = 2131165865;

        public static final int s174 = 2131165866;

        public static final int s175 = 2131165867;

        public static final int s176 = 2131165868;

        public static final int s177 = 2131165869;

        public static final int s178 = 2131165870;

        public static final int s179 = 2131165871;

        public static final int s17_5 = 2131165861;

        public static final int s18 = 2131165872;

        public static final int s180 = 2131165874;

        public static final int s181 = 2131165875;

        public static final int s182 = 2131165876;

        public static final int s183 = 2131165877;

        public static final int s184 = 2131165878;

        public static final int s185 = 2131165879;

        public static final int s186 = 2131165880;

        public static final int s187 = 2131165881;

        public static final int s188 = 2131165882;

        public static final int s189 = 2131165883;

        public static final int s18_5 = 2131165873;

        public static final int s19 = 2131165884;

        public static final int s190 = 2131165886;

        public static final int s191 = 2131165887;

        public static final int s192 = 2131165888;

        public static final int s193 = 2131165889;

        public static final int s194 = 2131165890;

        public static final int s195 = 2131165891;

        public static final int s196 = 2131165892;

        public static final int s197 = 2131165893;

        public static final int s198 = 2131165894;

        public static final int s199 = 2131165895;

        public static final int s19_5 = 2131165885;

        public static final int s2 = 2131165896;

        public static final int s20 = 2131165898;

        public static final int s200 = 2131165900;

        public static final int s201 = 2131165901;

        public static final int s202 = 2131165902;

        public static final int s203 = 2131165903;

        public static final int s204 = 2131165904;

        public static final int s205 = 2131165905;

        public static final int s206 = 2131165906;

        public static final int s207 = 2131165907;

        public static final int s208 = 2131165908;

        public static final int s209 = 2131165909;

        public static final int s21 = 2131165910;

        public static final int s210 = 2131165912;

        public static final int s211 = 2131165913;

        public static final int s212 = 2131165914;

        public static final int s213 = 2131165915;

        public static final int s214 = 2131165916;

        public static final int s215 = 2131165917;

        public static final int s216 = 2131165918;

        public static final int s217 = 2131165919;

        public static final int s218 = 2131165920;

        public static final int s219 = 2131165921;

        public static final int s21_5 = 2131165911;

        public static final int s22 = 2131165922;

        public static final int s220 = 2131165923;

        public static final int s221 = 2131165924;

        public static final int s222 = 2131165925;

        public static final int s223 = 2131165926;

        public static final int s224 = 2131165927;

        public static final int s225 = 2131165928;

        public static final int s226 = 2131165929;

        public static final int s227 = 2131165930;

        public static final int s228 = 2131165931;

        public static final int s229 = 2131165932;

        public static final int s23 = 2131165933;

        public static final int s230 = 2131165935;

        public static final int s231 = 2131165936;

        public static final int s232 = 2131165937;

        public static final int s233 = 2131165938;

        public static final int s234 = 2131165939;

        public static final int s235 = 2131165940;

        public static final int s236 = 2131165941;

        public static final int s237 = 2131165942;

        public static final int s238 = 2131165943;

        public static final int s239 = 2131165944;

        public static final int s24 = 2131165945;

        public static final int s240 = 2131165947;

        public static final int s241 = 2131165948;

        public static final int s242 = 2131165949;

        public static final int s243 = 2131165950;

        public static final int s244 = 2131165951;

        public static final int s245 = 2131165952;

        public static final int s246 = 2131165953;

        public static final int s247 = 2131165954;

        public static final int s248 = 2131165955;

        public static final int s249 = 2131165956;

        public static final int s25 = 2131165957;

        public static final int s250 = 2131165958;

        public static final int s251 = 2131165959;

        public static final int s252 = 2131165960;

        public static final int s253 = 2131165961;

        public static final int s254 = 2131165962;

        public static final int s255 = 2131165963;

        public static final int s256 = 2131165964;

        public static final int s257 = 2131165965;

        public static final int s258 = 2131165966;

        public static final int s259 = 2131165967;

        public static final int s26 = 2131165968;

        public static final int s260 = 2131165970;

        public static final int s261 = 2131165971;

        public static final int s262 = 2131165972;

        public static final int s263 = 2131165973;

        public static final int s264 = 2131165974;

        public static final int s265 = 2131165975;

        public static final int s266 = 2131165976;

        public static final int s267 = 2131165977;

        public static final int s268 = 2131165978;

        public static final int s269 = 2131165979;

        public static final int s27 = 2131165980;

        public static final int s270 = 2131165982;

        public static final int s271 = 2131165983;

        public static final int s272 = 2131165984;

        public static final int s273 = 2131165985;

        public static final int s274 = 2131165986;

        public static final int s275 = 2131165987;

        public static final int s276 = 2131165988;

        public static final int s277 = 2131165989;

        public static final int s278 = 2131165990;

        public static final int s279 = 2131165991;

        public static final int s27_5 = 2131165981;

        public static final int s28 = 2131165992;

        public static final int s280 = 2131165993;

        public static final int s281 = 2131165994;

        public static final int s282 = 2131165995;

        public static final int s283 = 2131165996;

        public static final int s284 = 2131165997;

        public static final int s285 = 2131165998;

        public static final int s286 = 2131165999;

        public static final int s287 = 2131166000;

        public static final int s288 = 2131166001;

        public static final int s289 = 2131166002;

        public static final int s29 = 2131166003;

        public static final int s290 = 2131166004;

        public static final int s291 = 2131166005;

        public static final int s292 = 2131166006;

        public static final int s293 = 2131166007;

        public static final int s294 = 2131166008;

        public static final int s295 = 2131166009;

        public static final int s296 = 2131166010;

        public static final int s297 = 2131166011;

        public static final int s298 = 2131166012;

        public static final int s299 = 2131166013;

        public static final int s3 = 2131166014;

        public static final int s30 = 2131166016;

        public static final int s300 = 2131166017;

        public static final int s301 = 2131166018;

        public static final int s302 = 2131166019;

        public static final int s303 = 2131166020;

        public static final int s304 = 2131166021;

        public static final int s305 = 2131166022;

        public static final int s306 = 2131166023;

        public static final int s307 = 2131166024;

        public static final int s308 = 2131166025;

        public static final int s309 = 2131166026;

        public static final int s31 = 2131166027;

        public static final int s310 = 2131166028;

        public static final int s311 = 2131166029;

        public static final int s312 = 2131166030;

        public static final int s313 = 2131166031;

        public static final int s314 = 2131166032;

        public static final int s315 = 2131166033;

        public static final int s316 = 2131166034;

        public static final int s317 = 2131166035;

        public static final int s318 = 2131166036;

        public static final int s319 = 2131166037;

        public static final int s32 = 2131166038;

        public static final int s320 = 2131166039;

        public static final int s321 = 2131166040;

        public static final int s322 = 2131166041;

        public static final int s323 = 2131166042;

        public static final int s324 = 2131166043;

        public static final int s325 = 2131166044;

        public static final int s326 = 2131166045;

        public static final int s327 = 2131166046;

        public static final int s328 = 2131166047;

        public static final int s329 = 2131166048;

        public static final int s33 = 2131166049;

        public static final int s330 = 2131166051;

        public static final int s331 = 2131166052;

        public static final int s332 = 2131166053;

        public static final int s333 = 2131166054;

        public static final int s334 = 2131166055;

        public static final int s335 = 2131166056;

        public static final int s336 = 2131166057;

        public static final int s337 = 2131166058;

        public static final int s338 = 2131166059;

        public static final int s339 = 2131166060;

        public static final int s33_5 = 2131166050;

        public static final int s34 = 2131166061;

        public static final int s340 = 2131166062;

        public static final int s341 = 2131166063;

        public static final int s342 = 2131166064;

        public static final int s343 = 2131166065;

        public static final int s344 = 2131166066;

        public static final int s345 = 2131166067;

        public static final int s346 = 2131166068;

        public static final int s347 = 2131166069;

        public static final int s348 = 2131166070;

        public static final int s349 = 2131166071;

        public static final int s35 = 2131166072;

        public static final int s350 = 2131166075;

        public static final int s351 = 2131166076;

        public static final int s352 = 2131166077;

        public static final int s353 = 2131166078;

        public static final int s354 = 2131166079;

        public static final int s355 = 2131166080;

        public static final int s356 = 2131166081;

        public static final int s357 = 2131166082;

        public static final int s358 = 2131166083;

        public static final int s359 = 2131166084;

        public static final int s35_5 = 2131166074;

        public static final int s36 = 2131166085;

        public static final int s360 = 2131166087;

        public static final int s365 = 2131166088;

        public static final int s37 = 2131166089;

        public static final int s370 = 2131166091;

        public static final int s38 = 2131166092;

        public static final int s39 = 2131166093;

        public static final int s4 = 2131166094;

        public static final int s40 = 2131166097;

        public static final int s400 = 2131166098;

        public static final int s41 = 2131166099;

        public static final int s410 = 2131166100;

        public static final int s42 = 2131166101;

        public static final int s422 = 2131166102;

        public static final int s43 = 2131166103;

        public static final int s44 = 2131166104;

        public static final int s45 = 2131166105;

        public static final int s46 = 2131166106;

        public static final int s47 = 2131166107;

        public static final int s472 = 2131166108;

        public static final int s48 = 2131166109;

        public static final int s49 = 2131166110;

        public static final int s5 = 2131166111;

        public static final int s50 = 2131166113;

        public static final int s500 = 2131166114;

        public static final int s51 = 2131166115;

        public static final int s52 = 2131166116;

        public static final int s53 = 2131166117;

        public static final int s54 = 2131166118;

        public static final int s55 = 2131166119;

        public static final int s56 = 2131166121;

        public static final int s57 = 2131166122;

        public static final int s58 = 2131166123;

        public static final int s59 = 2131166124;

        public static final int s5_5 = 2131166112;

        public static final int s6 = 2131166125;

        public static final int s60 = 2131166127;

        public static final int s600 = 2131166128;

        public static final int s61 = 2131166129;

        public static final int s62 = 2131166131;

        public static final int s63 = 2131166132;

        public static final int s64 = 2131166134;

        public static final int s640 = 2131166135;

        public static final int s65 = 2131166136;

        public static final int s66 = 2131166137;

        public static final int s67 = 2131166138;

        public static final int s68 = 2131166140;

        public static final int s69 = 2131166141;

        public static final int s7 = 2131166142;

        public static final int s70 = 2131166144;

        public static final int s71 = 2131166145;

        public static final int s72 = 2131166146;

        public static final int s720 = 2131166147;

        public static final int s73 = 2131166148;

        public static final int s74 = 2131166149;

        public static final int s75 = 2131166150;

        public static final int s76 = 2131166151;

        public static final int s77 = 2131166152;

        public static final int s78 = 2131166153;

        public static final int s79 = 2131166154;

        public static final int s7_5 = 2131166143;

        public static final int s8 = 2131166155;

        public static final int s80 = 2131166157;

        public static final int s81 = 2131166158;

        public static final int s82 = 2131166159;

        public static final int s83 = 2131166160;

        public static final int s84 = 2131166161;

        public static final int s85 = 2131166162;

        public static final int s86 = 2131166163;

        public static final int s87 = 2131166164;

        public static final int s88 = 2131166165;

        public static final int s89 = 2131166166;

        public static final int s8_5 = 2131166156;

        public static final int s9 = 2131166167;

        public static final int s90 = 2131166169;

        public static final int s91 = 2131166170;

        public static final int s92 = 2131166171;

        public static final int s93 = 2131166172;

        public static final int s94 = 2131166173;

        public static final int s95 = 2131166174;

        public static final int s96 = 2131166175;

        public static final int s97 = 2131166176;

        public static final int s98 = 2131166177;

        public static final int s99 = 2131166178;
    }

    public static final class style {
        private style() {

        }

        public static final int DialogStyle = 2131820857;
    }


    public static final class xml {
        private xml() {

        }

        public static final int filepaths = 2131951616;
    }

    public static final  class layout{
        private layout(){}

        public static final int dialog_toast_view = 2131493128;
        public static final int empty_view = 2131493147;
    }

    public static final  class string{
        private string(){}

        public static final int payment_exception = 2131755527;
        public static final int check_ordering = 2131755178;

        public static final int http_data_explain_error = 2131755291;
        public static final int http_network_error = 2131755292;
        public static final int http_request_cancel = 2131755293;
        public static final int http_request_error = 2131755294;
        public static final int http_response_error = 2131755295;
        public static final int http_response_md5_error = 2131755296;
        public static final int http_response_null_body = 2131755297;
        public static final int http_server_error = 2131755298;
        public static final int http_server_out_time = 2131755299;
        public static final int http_token_error = 2131755300;
        public static final int http_unknown_error = 2131755301;

        public static final int im_network_error1 = 2131755308;
        public static final int im_network_error2 = 2131755309;
    }
    
    public static final  class drawable{
        public static final int shape_toast = 2131231922;
        private drawable(){}
    }

    public static final class id {
        public static final int tv_toast = 2131298269;

        private id() {

        }
    }
}
