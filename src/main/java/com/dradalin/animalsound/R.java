package com.dradalin.animalsound;

/**
 * Wrapper class for Android resources. Do not edit, unless you know what you
 * are doing!
 * 
 */
public final class R {

	/**
	 * Wrapper class for Android menu resources. Do not edit, unless you know
	 * what you are doing!
	 * 
	 */
	public static final class menu {

		public static final int base = 0x7f0b0000;
		public static final int main = 0x7f0b0001;
	}

	/**
	 * Wrapper class for Android string resources. Do not edit, unless you know
	 * what you are doing!
	 * 
	 */
	public static final class string {

		public static final int _empty_ = 0x7f080010;
		public static final int action_about = 0x7f080007;
		public static final int action_settings = 0x7f080002;
		public static final int app_name = 0x7f080000;
		public static final int description = 0x7f08000d;
		public static final int dummy = 0x7f08000e;
		public static final int email = 0x7f08000b;
		public static final int features = 0x7f08000a;
		public static final int feedback = 0x7f08000c;
		public static final int hello_world = 0x7f080003;
		public static final int menu_basic_mode = 0x7f080006;
		public static final int menu_preferences = 0x7f080004;
		public static final int menu_selection_mode = 0x7f080005;
		public static final int photo_details = 0x7f08000f;
		public static final int summary = 0x7f080009;
		public static final int version = 0x7f080008;
		public static final int version_name = 0x7f080001;
	}

	/**
	 * Wrapper class for Android layout resources. Do not edit, unless you know
	 * what you are doing!
	 * 
	 */
	public static final class layout {

		public static final int actionbar_title = 0x7f030000;
		public static final int activity_about = 0x7f030001;
		public static final int activity_gallery = 0x7f030002;
		public static final int activity_main = 0x7f030003;
		public static final int activity_photo_details = 0x7f030004;
		public static final int activity_splash = 0x7f030005;
		public static final int activity_tabhost = 0x7f030006;
		public static final int fragment_photolist = 0x7f030007;
		public static final int grid_entry_gallery = 0x7f030008;
		public static final int item_pager_image = 0x7f030009;
		public static final int listview_item = 0x7f03000a;
	}

	/**
	 * Wrapper class for Android style resources. Do not edit, unless you know
	 * what you are doing!
	 * 
	 */
	public static final class style {

		public static final int AppBaseTheme = 0x7f0a0000;
		public static final int AppTheme = 0x7f0a0001;
		public static final int CustomTabWidget = 0x7f0a0002;
		public static final int CustomTabWidgetText = 0x7f0a0003;
	}

	/**
	 * Wrapper class for Android attributes resources. Do not edit, unless you
	 * know what you are doing!
	 * 
	 */
	public static final class attr {

	}

	/**
	 * Wrapper class for Android boolean resources. Do not edit, unless you
	 * know what you are doing!
	 * 
	 */
	public static final class bool {
		public static final int large_layout = 0x7f060000;
	}

	/**
	 * Wrapper class for Android dimension resources. Do not edit, unless you
	 * know what you are doing!
	 * 
	 */
	public static final class dimen {

		public static final int activity_horizontal_margin = 0x7f070000;
		public static final int activity_vertical_margin = 0x7f070001;
		public static final int small_text_size = 0x7f070002;
		public static final int tabwidget_text_size = 0x7f070003;
		public static final int second_line_text = 0x7f070004;
	}

	/**
	 * Wrapper class for Android drawable resources. Do not edit, unless you
	 * know what you are doing!
	 * 
	 */
	public static final class drawable {

		public static final int btn_check_off = 0x7f020000;
		public static final int btn_check_on = 0x7f020001;
		public static final int ic_action_accept = 0x7f020002;
		public static final int ic_action_amphibians = 0x7f020003;
		public static final int ic_action_birds = 0x7f020004;
		public static final int ic_action_camera = 0x7f020005;
		public static final int ic_action_discard = 0x7f020006;
		public static final int ic_action_edit = 0x7f020007;
		public static final int ic_action_first_item = 0x7f020008;
		public static final int ic_action_insects = 0x7f020009;
		public static final int ic_action_last_item = 0x7f02000a;
		public static final int ic_action_mammals = 0x7f02000b;
		public static final int ic_action_move = 0x7f02000c;
		public static final int ic_action_new_picture = 0x7f02000d;
		public static final int ic_action_next_item = 0x7f02000e;
		public static final int ic_action_picture = 0x7f02000f;
		public static final int ic_action_play = 0x7f020010;
		public static final int ic_action_previous_item = 0x7f020011;
		public static final int ic_action_replay = 0x7f020012;
		public static final int ic_action_reptiles = 0x7f020013;
		public static final int ic_action_search = 0x7f020014;
		public static final int ic_action_select_all = 0x7f020015;
		public static final int ic_action_select_none = 0x7f020016;
		public static final int ic_action_selection_mode = 0x7f020017;
		public static final int ic_action_settings = 0x7f020018;
		public static final int ic_action_sort_by_size = 0x7f020019;
		public static final int ic_action_view_as_grid = 0x7f02001a;
		public static final int ic_empty = 0x7f02001b;
		public static final int ic_error = 0x7f02001c;
		public static final int ic_launcher = 0x7f02001d;
		public static final int ic_stub = 0x7f02001e;
		public static final int ic_stub0 = 0x7f02001f;
		public static final int photos_amphibians_frogs_main = 0x7f020020;
		public static final int photos_amphibians_spring_peeper_main = 0x7f020021;
		public static final int photos_birds_bald_eagle_main = 0x7f020022;
		public static final int photos_birds_black_bird_main = 0x7f020023;
		public static final int photos_birds_blue_amazon_macaw_main = 0x7f020024;
		public static final int photos_birds_blue_jay_main = 0x7f020025;
		public static final int photos_birds_budgies_main = 0x7f020026;
		public static final int photos_birds_buff_goose_main = 0x7f020027;
		public static final int photos_birds_canadian_goose_main = 0x7f020028;
		public static final int photos_birds_canary_main = 0x7f020029;
		public static final int photos_birds_chicken_main = 0x7f02002a;
		public static final int photos_birds_cockatiel_main = 0x7f02002b;
		public static final int photos_birds_common_loon_main = 0x7f02002c;
		public static final int photos_birds_crow_main = 0x7f02002d;
		public static final int photos_birds_cuckoo_main = 0x7f02002e;
		public static final int photos_birds_duck_main = 0x7f02002f;
		public static final int photos_birds_finch_main = 0x7f020030;
		public static final int photos_birds_flamingo_main = 0x7f020031;
		public static final int photos_birds_flycatcher_main = 0x7f020032;
		public static final int photos_birds_goose_main = 0x7f020033;
		public static final int photos_birds_hawk_main = 0x7f020034;
		public static final int photos_birds_hen_main = 0x7f020035;
		public static final int photos_birds_indian_cuckoo_main = 0x7f020036;
		public static final int photos_birds_japanese_quail_main = 0x7f020037;
		public static final int photos_birds_lapwing_main = 0x7f020038;
		public static final int photos_birds_macaw_parrot_main = 0x7f020039;
		public static final int photos_birds_meadowlark_main = 0x7f02003a;
		public static final int photos_birds_mockingbird_main = 0x7f02003b;
		public static final int photos_birds_nightingale_main = 0x7f02003c;
		public static final int photos_birds_owl_main = 0x7f02003d;
		public static final int photos_birds_parrot_main = 0x7f02003e;
		public static final int photos_birds_peacock_main = 0x7f02003f;
		public static final int photos_birds_pigeon_main = 0x7f020040;
		public static final int photos_birds_red_lory_main = 0x7f020041;
		public static final int photos_birds_robin_main = 0x7f020042;
		public static final int photos_birds_rooster_main = 0x7f020043;
		public static final int photos_birds_seagulls_main = 0x7f020044;
		public static final int photos_birds_skylark_main = 0x7f020045;
		public static final int photos_birds_vulture_main = 0x7f020046;
		public static final int photos_birds_warbler_main = 0x7f020047;
		public static final int photos_birds_whipperwhill_main = 0x7f020048;
		public static final int photos_birds_woodlark_main = 0x7f020049;
		public static final int photos_birds_woodpecker_main = 0x7f02004a;
		public static final int photos_insects_bee_main = 0x7f02004b;
		public static final int photos_insects_cricket_main = 0x7f02004c;
		public static final int photos_insects_mosquito_main = 0x7f02004d;
		public static final int photos_mammals_bear_main = 0x7f02004e;
		public static final int photos_mammals_bison_main = 0x7f02004f;
		public static final int photos_mammals_bloodhound_main = 0x7f020050;
		public static final int photos_mammals_bobcat_main = 0x7f020051;
		public static final int photos_mammals_camel_main = 0x7f020052;
		public static final int photos_mammals_capuchin_monkey_main = 0x7f020053;
		public static final int photos_mammals_cattle_main = 0x7f020054;
		public static final int photos_mammals_chimpanzee_main = 0x7f020055;
		public static final int photos_mammals_chipmunk_main = 0x7f020056;
		public static final int photos_mammals_collie_large_dog_main = 0x7f020057;
		public static final int photos_mammals_cougar_main = 0x7f020058;
		public static final int photos_mammals_cow_main = 0x7f020059;
		public static final int photos_mammals_deer_main = 0x7f02005a;
		public static final int photos_mammals_doberman_pinscher_main = 0x7f02005b;
		public static final int photos_mammals_dog_main = 0x7f02005c;
		public static final int photos_mammals_dolphin_main = 0x7f02005d;
		public static final int photos_mammals_domestic_cat_main = 0x7f02005e;
		public static final int photos_mammals_donkey_main = 0x7f02005f;
		public static final int photos_mammals_elephant_main = 0x7f020060;
		public static final int photos_mammals_fox_main = 0x7f020061;
		public static final int photos_mammals_goat_main = 0x7f020062;
		public static final int photos_mammals_gorilla_main = 0x7f020063;
		public static final int photos_mammals_guinea_pig_main = 0x7f020064;
		public static final int photos_mammals_horse_main = 0x7f020065;
		public static final int photos_mammals_jaguar_main = 0x7f020066;
		public static final int photos_mammals_lamb_main = 0x7f020067;
		public static final int photos_mammals_lemur_main = 0x7f020068;
		public static final int photos_mammals_leopard_main = 0x7f020069;
		public static final int photos_mammals_lion_main = 0x7f02006a;
		public static final int photos_mammals_monkey_main = 0x7f02006b;
		public static final int photos_mammals_moose_main = 0x7f02006c;
		public static final int photos_mammals_mouse_main = 0x7f02006d;
		public static final int photos_mammals_panda_main = 0x7f02006e;
		public static final int photos_mammals_pig_main = 0x7f02006f;
		public static final int photos_mammals_pomeranian_main = 0x7f020070;
		public static final int photos_mammals_pony_main = 0x7f020071;
		public static final int photos_mammals_porcupine_main = 0x7f020072;
		public static final int photos_mammals_raccoon_main = 0x7f020073;
		public static final int photos_mammals_rhinoceros_main = 0x7f020074;
		public static final int photos_mammals_sea_lion_main = 0x7f020075;
		public static final int photos_mammals_sheep_main = 0x7f020076;
		public static final int photos_mammals_shepherd_dog_main = 0x7f020077;
		public static final int photos_mammals_tiger_main = 0x7f020078;
		public static final int photos_mammals_whale_main = 0x7f020079;
		public static final int photos_mammals_wild_cat_main = 0x7f02007a;
		public static final int photos_mammals_wolf_main = 0x7f02007b;
		public static final int photos_reptiles_alligator_main = 0x7f02007c;
		public static final int photos_reptiles_cobra_main = 0x7f02007d;
		public static final int photos_reptiles_crocodile_main = 0x7f02007e;
		public static final int photos_reptiles_rattlesnake_main = 0x7f02007f;
		public static final int photos_reptiles_snake_main = 0x7f020080;
		public static final int splash = 0x7f020081;
		public static final int t_amphibians_frogs_main = 0x7f020082;
		public static final int t_amphibians_spring_peeper_main = 0x7f020083;
		public static final int t_birds_bald_eagle_main = 0x7f020084;
		public static final int t_birds_black_bird_main = 0x7f020085;
		public static final int t_birds_blue_amazon_macaw_main = 0x7f020086;
		public static final int t_birds_blue_jay_main = 0x7f020087;
		public static final int t_birds_budgies_main = 0x7f020088;
		public static final int t_birds_buff_goose_main = 0x7f020089;
		public static final int t_birds_canadian_goose_main = 0x7f02008a;
		public static final int t_birds_canary_main = 0x7f02008b;
		public static final int t_birds_chicken_main = 0x7f02008c;
		public static final int t_birds_cockatiel_main = 0x7f02008d;
		public static final int t_birds_common_loon_main = 0x7f02008e;
		public static final int t_birds_crow_main = 0x7f02008f;
		public static final int t_birds_cuckoo_main = 0x7f020090;
		public static final int t_birds_duck_main = 0x7f020091;
		public static final int t_birds_finch_main = 0x7f020092;
		public static final int t_birds_flamingo_main = 0x7f020093;
		public static final int t_birds_flycatcher_main = 0x7f020094;
		public static final int t_birds_goose_main = 0x7f020095;
		public static final int t_birds_hawk_main = 0x7f020096;
		public static final int t_birds_hen_main = 0x7f020097;
		public static final int t_birds_indian_cuckoo_main = 0x7f020098;
		public static final int t_birds_japanese_quail_main = 0x7f020099;
		public static final int t_birds_lapwing_main = 0x7f02009a;
		public static final int t_birds_macaw_parrot_main = 0x7f02009b;
		public static final int t_birds_meadowlark_main = 0x7f02009c;
		public static final int t_birds_mockingbird_main = 0x7f02009d;
		public static final int t_birds_nightingale_main = 0x7f02009e;
		public static final int t_birds_owl_main = 0x7f02009f;
		public static final int t_birds_parrot_main = 0x7f0200a0;
		public static final int t_birds_peacock_main = 0x7f0200a1;
		public static final int t_birds_pigeon_main = 0x7f0200a2;
		public static final int t_birds_red_lory_main = 0x7f0200a3;
		public static final int t_birds_robin_main = 0x7f0200a4;
		public static final int t_birds_rooster_main = 0x7f0200a5;
		public static final int t_birds_seagulls_main = 0x7f0200a6;
		public static final int t_birds_skylark_main = 0x7f0200a7;
		public static final int t_birds_vulture_main = 0x7f0200a8;
		public static final int t_birds_warbler_main = 0x7f0200a9;
		public static final int t_birds_whipperwhill_main = 0x7f0200aa;
		public static final int t_birds_woodlark_main = 0x7f0200ab;
		public static final int t_birds_woodpecker_main = 0x7f0200ac;
		public static final int t_insects_bee_main = 0x7f0200ad;
		public static final int t_insects_cricket_main = 0x7f0200ae;
		public static final int t_insects_mosquito_main = 0x7f0200af;
		public static final int t_mammals_bear_main = 0x7f0200b0;
		public static final int t_mammals_bison_main = 0x7f0200b1;
		public static final int t_mammals_bloodhound_main = 0x7f0200b2;
		public static final int t_mammals_bobcat_main = 0x7f0200b3;
		public static final int t_mammals_camel_main = 0x7f0200b4;
		public static final int t_mammals_capuchin_monkey_main = 0x7f0200b5;
		public static final int t_mammals_cattle_main = 0x7f0200b6;
		public static final int t_mammals_chimpanzee_main = 0x7f0200b7;
		public static final int t_mammals_chipmunk_main = 0x7f0200b8;
		public static final int t_mammals_collie_large_dog_main = 0x7f0200b9;
		public static final int t_mammals_cougar_main = 0x7f0200ba;
		public static final int t_mammals_cow_main = 0x7f0200bb;
		public static final int t_mammals_deer_main = 0x7f0200bc;
		public static final int t_mammals_doberman_pinscher_main = 0x7f0200bd;
		public static final int t_mammals_dog_main = 0x7f0200be;
		public static final int t_mammals_dolphin_main = 0x7f0200bf;
		public static final int t_mammals_domestic_cat_main = 0x7f0200c0;
		public static final int t_mammals_donkey_main = 0x7f0200c1;
		public static final int t_mammals_elephant_main = 0x7f0200c2;
		public static final int t_mammals_fox_main = 0x7f0200c3;
		public static final int t_mammals_goat_main = 0x7f0200c4;
		public static final int t_mammals_gorilla_main = 0x7f0200c5;
		public static final int t_mammals_guinea_pig_main = 0x7f0200c6;
		public static final int t_mammals_horse_main = 0x7f0200c7;
		public static final int t_mammals_jaguar_main = 0x7f0200c8;
		public static final int t_mammals_lamb_main = 0x7f0200c9;
		public static final int t_mammals_lemur_main = 0x7f0200ca;
		public static final int t_mammals_leopard_main = 0x7f0200cb;
		public static final int t_mammals_lion_main = 0x7f0200cc;
		public static final int t_mammals_monkey_main = 0x7f0200cd;
		public static final int t_mammals_moose_main = 0x7f0200ce;
		public static final int t_mammals_mouse_main = 0x7f0200cf;
		public static final int t_mammals_panda_main = 0x7f0200d0;
		public static final int t_mammals_pig_main = 0x7f0200d1;
		public static final int t_mammals_pomeranian_main = 0x7f0200d2;
		public static final int t_mammals_pony_main = 0x7f0200d3;
		public static final int t_mammals_porcupine_main = 0x7f0200d4;
		public static final int t_mammals_raccoon_main = 0x7f0200d5;
		public static final int t_mammals_rhinoceros_main = 0x7f0200d6;
		public static final int t_mammals_sea_lion_main = 0x7f0200d7;
		public static final int t_mammals_sheep_main = 0x7f0200d8;
		public static final int t_mammals_shepherd_dog_main = 0x7f0200d9;
		public static final int t_mammals_tiger_main = 0x7f0200da;
		public static final int t_mammals_whale_main = 0x7f0200db;
		public static final int t_mammals_wild_cat_main = 0x7f0200dc;
		public static final int t_mammals_wolf_main = 0x7f0200dd;
		public static final int t_reptiles_alligator_main = 0x7f0200de;
		public static final int t_reptiles_cobra_main = 0x7f0200df;
		public static final int t_reptiles_crocodile_main = 0x7f0200e0;
		public static final int t_reptiles_rattlesnake_main = 0x7f0200e1;
		public static final int t_reptiles_snake_main = 0x7f0200e2;
	}

	/**
	 * Wrapper class for Android integer resources. Do not edit, unless you know
	 * what you are doing!
	 * 
	 */
	public static final class integer {

		public static final int version_code = 0x7f090000;
	}

	/**
	 * Wrapper class for Android raw resources. Do not edit, unless you know
	 * what you are doing!
	 * 
	 */
	public static final class raw {

		public static final int amphibians_frogs = 0x7f050000;
		public static final int amphibians_spring_peeper = 0x7f050001;
		public static final int birds_bald_eagle = 0x7f050002;
		public static final int birds_black_bird = 0x7f050003;
		public static final int birds_blue_amazon_macaw = 0x7f050004;
		public static final int birds_blue_jay = 0x7f050005;
		public static final int birds_budgies = 0x7f050006;
		public static final int birds_buff_goose = 0x7f050007;
		public static final int birds_canadian_goose = 0x7f050008;
		public static final int birds_canary = 0x7f050009;
		public static final int birds_chicken = 0x7f05000a;
		public static final int birds_cockatiel = 0x7f05000b;
		public static final int birds_common_loon = 0x7f05000c;
		public static final int birds_crow = 0x7f05000d;
		public static final int birds_cuckoo = 0x7f05000e;
		public static final int birds_duck = 0x7f05000f;
		public static final int birds_finch = 0x7f050010;
		public static final int birds_flamingo = 0x7f050011;
		public static final int birds_flycatcher = 0x7f050012;
		public static final int birds_goose = 0x7f050013;
		public static final int birds_hawk = 0x7f050014;
		public static final int birds_hen = 0x7f050015;
		public static final int birds_indian_cuckoo = 0x7f050016;
		public static final int birds_japanese_quail = 0x7f050017;
		public static final int birds_lapwing = 0x7f050018;
		public static final int birds_macaw_parrot = 0x7f050019;
		public static final int birds_meadowlark = 0x7f05001a;
		public static final int birds_mockingbird = 0x7f05001b;
		public static final int birds_nightingale = 0x7f05001c;
		public static final int birds_owl = 0x7f05001d;
		public static final int birds_parrot = 0x7f05001e;
		public static final int birds_peacock = 0x7f05001f;
		public static final int birds_pigeon = 0x7f050020;
		public static final int birds_red_lory = 0x7f050021;
		public static final int birds_robin = 0x7f050022;
		public static final int birds_rooster = 0x7f050023;
		public static final int birds_seagulls = 0x7f050024;
		public static final int birds_skylark = 0x7f050025;
		public static final int birds_vulture = 0x7f050026;
		public static final int birds_warbler = 0x7f050027;
		public static final int birds_whipperwhill = 0x7f050028;
		public static final int birds_woodlark = 0x7f050029;
		public static final int birds_woodpecker = 0x7f05002a;
		public static final int insects_bee = 0x7f05002b;
		public static final int insects_cricket = 0x7f05002c;
		public static final int insects_mosquito = 0x7f05002d;
		public static final int mammals_bear = 0x7f05002e;
		public static final int mammals_bison = 0x7f05002f;
		public static final int mammals_bloodhound = 0x7f050030;
		public static final int mammals_bobcat = 0x7f050031;
		public static final int mammals_camel = 0x7f050032;
		public static final int mammals_capuchin_monkey = 0x7f050033;
		public static final int mammals_cattle = 0x7f050034;
		public static final int mammals_chimpanzee = 0x7f050035;
		public static final int mammals_chipmunk = 0x7f050036;
		public static final int mammals_collie_large_dog = 0x7f050037;
		public static final int mammals_cougar = 0x7f050038;
		public static final int mammals_cow = 0x7f050039;
		public static final int mammals_deer = 0x7f05003a;
		public static final int mammals_doberman_pinscher = 0x7f05003b;
		public static final int mammals_dog = 0x7f05003c;
		public static final int mammals_dolphin = 0x7f05003d;
		public static final int mammals_domestic_cat = 0x7f05003e;
		public static final int mammals_donkey = 0x7f05003f;
		public static final int mammals_elephant = 0x7f050040;
		public static final int mammals_fox = 0x7f050041;
		public static final int mammals_goat = 0x7f050042;
		public static final int mammals_gorilla = 0x7f050043;
		public static final int mammals_guinea_pig = 0x7f050044;
		public static final int mammals_horse = 0x7f050045;
		public static final int mammals_jaguar = 0x7f050046;
		public static final int mammals_lamb = 0x7f050047;
		public static final int mammals_lemur = 0x7f050048;
		public static final int mammals_leopard = 0x7f050049;
		public static final int mammals_lion = 0x7f05004a;
		public static final int mammals_monkey = 0x7f05004b;
		public static final int mammals_moose = 0x7f05004c;
		public static final int mammals_mouse = 0x7f05004d;
		public static final int mammals_panda = 0x7f05004e;
		public static final int mammals_pig = 0x7f05004f;
		public static final int mammals_pomeranian = 0x7f050050;
		public static final int mammals_pony = 0x7f050051;
		public static final int mammals_porcupine = 0x7f050052;
		public static final int mammals_raccoon = 0x7f050053;
		public static final int mammals_rhinoceros = 0x7f050054;
		public static final int mammals_sea_lion = 0x7f050055;
		public static final int mammals_sheep = 0x7f050056;
		public static final int mammals_shepherd_dog = 0x7f050057;
		public static final int mammals_tiger = 0x7f050058;
		public static final int mammals_whale = 0x7f050059;
		public static final int mammals_wild_cat = 0x7f05005a;
		public static final int mammals_wolf = 0x7f05005b;
		public static final int reptiles_alligator = 0x7f05005c;
		public static final int reptiles_cobra = 0x7f05005d;
		public static final int reptiles_crocodile = 0x7f05005e;
		public static final int reptiles_rattlesnake = 0x7f05005f;
		public static final int reptiles_snake = 0x7f050060;
	}

	/**
	 * Wrapper class for Android xml resources. Do not edit, unless you know
	 * what you are doing!
	 * 
	 */
	public static final class xml {

		public static final int userpreferenceheaders = 0x7f040000;
		public static final int userpreferences = 0x7f040001;
	}

	/**
	 * Wrapper class for Android id resources. Do not edit, unless you know
	 * what you are doing!
	 * 
	 */
	public static final class id {

		public static final int action_about = 0x7f0c0023;
		public static final int action_bar_subtitle = 0x7f0c0001;
		public static final int action_bar_title = 0x7f0c0000;
		public static final int action_basic_mode = 0x7f0c0022;
		public static final int action_selection_mode = 0x7f0c0021;
		public static final int action_settings = 0x7f0c0024;
		public static final int btnGalleryFirst = 0x7f0c000a;
		public static final int btnGalleryLast = 0x7f0c000e;
		public static final int btnGalleryNext = 0x7f0c000d;
		public static final int btnGalleryPlayback = 0x7f0c0009;
		public static final int btnGalleryPrevious = 0x7f0c000b;
		public static final int btnPlaySound = 0x7f0c0017;
		public static final int btnSelectAll = 0x7f0c0016;
		public static final int btnSelectPhoto = 0x7f0c001b;
		public static final int btnShowPhoto = 0x7f0c001c;
		public static final int edtPhotoDescription = 0x7f0c0012;
		public static final int gallery = 0x7f0c000f;
		public static final int gridView = 0x7f0c0010;
		public static final int gvGallery = 0x7f0c0018;
		public static final int icon = 0x7f0c0020;
		public static final int image = 0x7f0c001f;
		public static final int imageAppLogo = 0x7f0c0002;
		public static final int imgGridPhoto = 0x7f0c001a;
		public static final int layoutGalleryToolbar = 0x7f0c0015;
		public static final int lblAboutVersionName = 0x7f0c0004;
		public static final int lblPhotoDescription = 0x7f0c0011;
		public static final int lblPhotoIndex = 0x7f0c000c;
		public static final int loading = 0x7f0c001d;
		public static final int pager = 0x7f0c0008;
		public static final int rowExpense = 0x7f0c0019;
		public static final int splashLayout = 0x7f0c0013;
		public static final int txtAboutEmail = 0x7f0c0006;
		public static final int txtAboutFeedback = 0x7f0c0007;
		public static final int txtAboutTitle = 0x7f0c0003;
		public static final int txtAboutVersionNo = 0x7f0c0005;
		public static final int txtPhotoTitle = 0x7f0c001e;
		public static final int viewpager = 0x7f0c0014;
	}
}
