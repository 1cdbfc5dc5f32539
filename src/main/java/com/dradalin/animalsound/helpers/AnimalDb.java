/*
 * A fixed catalogue of animals grouped by kind, and the lookups that turn a (group index,
 * position) pair into resource ids. GROUP_NAMES and ANIMALS are parallel: row i of ANIMALS lists
 * the animals of group i. getAnimalIdentifier builds one lowercase key from both. The thumbnail
 * and photo lookups wrap that key in a prefix and suffix and resolve it by drawable name. The
 * sound lookup resolves the bare key by reflection on R.raw.
 */
package com.dradalin.animalsound.helpers;

import android.content.Context;

import com.dradalin.animalsound.R;

import java.lang.reflect.Field;

public class AnimalDb {

	/**
	 * Order matters, because each index here selects the matching row of ANIMALS and also starts
	 * every resource name built from it.
	 */
	public static final String[] GROUP_NAMES = { "amphibians", "birds",
			"insects", "mammals", "reptiles" };

	public static final String[][] ANIMALS = {
			// amphibians
			{ "Frogs", "Spring Peeper" },
			// birds
			{ "Bald Eagle", "Black Bird", "Blue Amazon Macaw", "Blue Jay",
					"Budgies", "Buff Goose", "Canadian Goose", "Canary",
					"Chicken", "Cockatiel", "Common Loon", "Crow", "Cuckoo",
					"Duck", "Finch", "Flamingo", "Flycatcher", "Goose", "Hawk",
					"Hen", "Indian Cuckoo", "Japanese Quail", "Lapwing",
					"Macaw Parrot", "Meadowlark", "Mockingbird", "Nightingale",
					"Owl", "Parrot", "Peacock", "Pigeon", "Red Lory", "Robin",
					"Rooster", "Seagulls", "Skylark", "Vulture", "Warbler",
					"Whipperwhill", "Woodlark", "woodpecker" },
			// insects
			{ "Bee", "Cricket", "Mosquito" },
			// mammals
			{ "Bear", "Bison", "Bloodhound", "Bobcat", "Camel",
					"Capuchin Monkey", "Cattle", "Chimpanzee", "Chipmunk",
					"Collie Large Dog", "Cougar", "Cow", "Deer",
					"Doberman Pinscher", "Dog", "Dolphin", "Domestic Cat",
					"Donkey", "Elephant", "Fox", "Goat", "Gorilla",
					"Guinea Pig", "Horse", "Jaguar", "Lamb", "Lemur",
					"Leopard", "Lion", "Monkey", "Moose", "Mouse", "Panda",
					"Pig", "Pomeranian", "Pony", "Porcupine", "Raccoon",
					"Rhinoceros", "Sea Lion", "Sheep", "Shepherd Dog", "Tiger",
					"Whale", "Wild Cat", "Wolf" },
			// reptiles
			{ "Alligator", "Cobra", "Crocodile", "Rattlesnake", "Snake" }, };

	public static int getThumbnailDrawable(Context context, int groupIndex,
			int position) {

		// For group 0, position 1 the name is t_amphibians_spring_peeper_main; getIdentifier
		// returns 0 when no drawable has that name.
		String name = "t_" + getAnimalIdentifier(groupIndex, position) + "_main";

		return context.getResources().getIdentifier(name, "drawable",
				context.getPackageName());
	}

	public static int getPhotoDrawable(Context context, int groupIndex,
			int position) {
		// Same key as the thumbnail, with photos_ in place of the t_ prefix.
		String name = "photos_" + getAnimalIdentifier(groupIndex, position)
				+ "_main";
		return context.getResources().getIdentifier(name, "drawable",
				context.getPackageName());
	}

	/**
	 * Spaces become underscores and the result is lowercased, so group 3, position 16 gives
	 * mammals_domestic_cat. An index out of range throws ArrayIndexOutOfBoundsException, and a
	 * null position fails on unboxing.
	 */
	public static String getAnimalIdentifier(int groupIndex, Integer position) {
		return (GROUP_NAMES[groupIndex] + "_" + ANIMALS[groupIndex][position])
				.replace(" ", "_").toLowerCase();
	}

	public static int getSoundResId(int groupIndex, int position) {

		String animalIdentifier = getAnimalIdentifier(groupIndex, position);

		// The key must equal a field name in R.raw exactly; otherwise getResId yields 0.
		return getResId(animalIdentifier, R.raw.class);
	}

	/**
	 * Reads the public static int field named variableName from class c. Any failure, such as a
	 * missing field or a non-int field, is printed and leaves the result at 0.
	 */
	public static int getResId(String variableName, Class<?> c) {
		Field field;
		int resId = 0;
		try {
			field = c.getField(variableName);
			try {
				// The receiver is null because the field is read as a static field.
				resId = field.getInt(null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return resId;
	}

}
