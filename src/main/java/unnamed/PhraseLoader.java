/*
 * Builds, for each topic, a new ArrayList of FavoriteItem objects. Each getter reads two parallel
 * string-array resources and pairs entry i of each with a raw audio resource named by a fixed
 * prefix plus i + 1. The path is the same every time: read the arrays through the given Context,
 * loop over the native array, resolve each audio name to a resource ID with getRawResourceId, and
 * construct the item with a running number, a per-method category number and a final false
 * argument. The class holds no fields, so calls may come in any order, and every call rereads the
 * resources and builds a fresh list. Each method's first running number equals the previous
 * method's first number plus the length of that method's name list. When every native array is
 * exactly as long as its name list, the getters together cover 1 to 1066 with no gaps or overlaps.
 */
package unnamed;

import android.content.Context;

import com.ixvibex.learnpolishfree.R;

import java.util.ArrayList;

/*
* this class load phrases from string arrays
* and pairs each phrase with its raw audio resource
*/
public class PhraseLoader {

    /**
     * Looks up a raw resource by name in the package of the given Context through
     * Resources.getIdentifier, which returns 0 when no raw resource has that name. This method
     * passes that 0 back unchanged, so a missing audio file yields a FavoriteItem holding 0 rather
     * than an exception at load time. Because the match is made by name at run time, a raw file
     * must be named exactly as it appears in the lists below.
     */
    private int getRawResourceId(String resourceName, Context context) {
        // The "raw" type argument limits the search to the raw resource folder, so a drawable or
        // string with the same name is not matched.
        return context.getResources().getIdentifier(resourceName, "raw", context.getPackageName());
    }




    // Greetings category
    public ArrayList<FavoriteItem> getGreetings(Context context) {
        // A new list is created on each call, so a caller may modify what it receives without
        // changing the result of a later call.
        ArrayList<FavoriteItem> greetings = new ArrayList<>();

        // The loop below runs over this array's length, so this array alone decides how many items
        // are built. Entry i here and entry i of the foreign array form one pair, so both
        // resources must list their phrases in the same order.
        String[] native_phrases = context.getResources().getStringArray(R.array.greetings_native);
        // Must have at least as many entries as the native array; otherwise reading
        // foreign_phrases[i] throws ArrayIndexOutOfBoundsException partway through the loop, and
        // no list is returned.
        String[] foreign_phrases = context.getResources().getStringArray(R.array.greetings_foreign);
        // Names are used by position, so name i belongs to phrase i: index 0 gives greetings1 and
        // index 38 gives greetings39. With 39 names, a 40th native entry would throw
        // ArrayIndexOutOfBoundsException. A shorter native array leaves the remaining names unused
        // and leaves a gap in the running numbers before 40.
        String[] raw_file_names = {
                "greetings1", "greetings2", "greetings3", "greetings4", "greetings5",
                "greetings6", "greetings7", "greetings8", "greetings9", "greetings10",
                "greetings11", "greetings12", "greetings13", "greetings14", "greetings15",
                "greetings16", "greetings17", "greetings18", "greetings19", "greetings20",
                "greetings21", "greetings22", "greetings23", "greetings24", "greetings25", "greetings26",
                "greetings27", "greetings28", "greetings29", "greetings30", "greetings31", "greetings32",
                "greetings33", "greetings34", "greetings35", "greetings36", "greetings37", "greetings38", "greetings39"
        };

        // The loop indexes instead of using for-each because one i selects the native phrase, the
        // foreign phrase and the audio name together.
        for (int i = 0; i < native_phrases.length; i++) {
            // The first argument is i + 1, so with all 39 greetings present the numbers run from 1
            // to 39, and getIntroductions continues at 40. The second argument, 1, is this
            // method's category number. Every item is built with false as its last argument.
            FavoriteItem favoriteItem = new FavoriteItem(
                    i + 1,
                    1,
                    native_phrases[i],
                    foreign_phrases[i],
                    getRawResourceId(raw_file_names[i],context),
                    false
            );
            // Items are added in resource order, so list position i holds phrase i and running
            // number i + 1.
            greetings.add(favoriteItem);
        }

        // If the native array is empty, the loop body never runs and an empty list is returned.
        return greetings;
    }


    //Introductions category, followed by frequent phrases
    public ArrayList<FavoriteItem> getIntroductions(Context context) {
        // This single list collects both the introduction phrases and the frequent phrases, with
        // the introductions first.
        ArrayList<FavoriteItem> introductions = new ArrayList<>();

        // Follows the same pairing rule as getGreetings: the native array's length drives the
        // loop, and the foreign array must be at least that long.
        String[] native_phrases = context.getResources().getStringArray(R.array.introductions_native);
        String[] foreign_phrases = context.getResources().getStringArray(R.array.introductions_foreign);
        // 44 names, introductions1 to introductions44. Because of this count, the frequent-phrase
        // numbering below starts at 40 + 44 = 84.
        String[] raw_file_names = {
                "introductions1", "introductions2", "introductions3", "introductions4", "introductions5",
                "introductions6", "introductions7", "introductions8", "introductions9", "introductions10",
                "introductions11", "introductions12", "introductions13", "introductions14", "introductions15",
                "introductions16", "introductions17", "introductions18", "introductions19", "introductions20",
                "introductions21", "introductions22", "introductions23", "introductions24", "introductions25", "introductions26",
                "introductions27", "introductions28", "introductions29", "introductions30", "introductions31", "introductions32",
                "introductions33", "introductions34", "introductions35", "introductions36", "introductions37", "introductions38", "introductions39",
                "introductions40", "introductions41", "introductions42", "introductions43", "introductions44"
        };

        for (int i = 0; i < native_phrases.length; i++) {
            // Starts at 40 because getGreetings uses 1 to 39. For i = 43, the last of 44
            // introductions, the number is 83, one below the first frequent number.
            FavoriteItem favoriteItem = new FavoriteItem(
                    i + 40,
                    2,
                    native_phrases[i],
                    foreign_phrases[i],
                    getRawResourceId(raw_file_names[i],context),
                    false
            );
            introductions.add(favoriteItem);
        }

        //frequent phrases share category 2; their IDs continue from 84
        String[] freq_native_phrases = context.getResources().getStringArray(R.array.frequent_native);
        String[] freq_foreign_phrases = context.getResources().getStringArray(R.array.frequent_foreign);
        // 34 names, so the frequent phrases use 84 to 117, and getNumbers begins at 84 + 34 = 118.
        String[] freq_raw_file_names = {
                "frequent1", "frequent2", "frequent3", "frequent4", "frequent5",
                "frequent6", "frequent7", "frequent8", "frequent9", "frequent10",
                "frequent11", "frequent12", "frequent13", "frequent14", "frequent15",
                "frequent16", "frequent17", "frequent18", "frequent19", "frequent20",
                "frequent21", "frequent22", "frequent23", "frequent24", "frequent25", "frequent26",
                "frequent27", "frequent28", "frequent29", "frequent30", "frequent31", "frequent32",
                "frequent33", "frequent34"
        };

        // This loop appends to the same introductions list after the first loop ends, so every
        // frequent item follows every introduction item. The list length is the sum of both native
        // array lengths.
        for (int i = 0; i < freq_native_phrases.length; i++) {
            // With i = 0 the number is 84, and with i = 33 it is 117. Both loops pass category
            // number 2.
            FavoriteItem favoriteItem = new FavoriteItem(
                    i + 84,
                    2,
                    freq_native_phrases[i],
                    freq_foreign_phrases[i],
                    getRawResourceId(freq_raw_file_names[i],context),
                    false
            );
            introductions.add(favoriteItem);
        }

        // Holds 44 + 34 = 78 items when both native arrays match their name lists.
        return introductions;
    }

    // numbers category
    public ArrayList<FavoriteItem> getNumbers(Context context) {
        // A fresh list for category number 3, filled from one pair of arrays.
        ArrayList<FavoriteItem> numbers = new ArrayList<>();

        // As in the other getters, this array sets the item count, and its entries must line up
        // one-to-one with the foreign array that follows.
        String[] native_phrases = context.getResources().getStringArray(R.array.numbers_native);
        String[] foreign_phrases = context.getResources().getStringArray(R.array.numbers_foreign);
        // 37 names, numbers1 to numbers37. The range they produce, 118 to 154, ends just before
        // the 155 where getTimeAndDate begins.
        String[] raw_file_names = {
                "numbers1", "numbers2", "numbers3", "numbers4", "numbers5",
                "numbers6", "numbers7", "numbers8", "numbers9", "numbers10",
                "numbers11", "numbers12", "numbers13", "numbers14", "numbers15",
                "numbers16", "numbers17", "numbers18", "numbers19", "numbers20",
                "numbers21", "numbers22", "numbers23", "numbers24", "numbers25", "numbers26",
                "numbers27", "numbers28", "numbers29", "numbers30", "numbers31", "numbers32",
                "numbers33", "numbers34", "numbers35", "numbers36", "numbers37"
        };

        for (int i = 0; i < native_phrases.length; i++) {
            // 118 = 84 + 34 continues after the frequent phrases of getIntroductions. For example,
            // i = 36 gives 154.
            FavoriteItem favoriteItem = new FavoriteItem(
                    i + 118,
                    3,
                    native_phrases[i],
                    foreign_phrases[i],
                    getRawResourceId(raw_file_names[i],context),
                    false
            );
            numbers.add(favoriteItem);
        }

        // Returns items in resource order, or an empty list if the native array is empty.
        return numbers;
    }


    // time and date category
    public ArrayList<FavoriteItem> getTimeAndDate(Context context) {
        // Like getIntroductions, this fills one list from two pairs of arrays, time first and then
        // date. Both loops pass category number 4.
        ArrayList<FavoriteItem> timeAndDate = new ArrayList<>();

        // The time arrays are read and consumed first, so the first items in the returned list are
        // all time phrases.
        String[] time_native_phrases = context.getResources().getStringArray(R.array.time_native);
        String[] time_foreign_phrases = context.getResources().getStringArray(R.array.time_foreign);
        // 36 time names, so the time numbers span 155 to 190, and the date numbers begin at 155 +
        // 36 = 191.
        String[] time_raw_file_names = {
                "time1", "time2", "time3", "time4", "time5",
                "time6", "time7", "time8", "time9", "time10",
                "time11", "time12", "time13", "time14", "time15",
                "time16", "time17", "time18", "time19", "time20",
                "time21", "time22", "time23", "time24", "time25", "time26",
                "time27", "time28", "time29", "time30", "time31", "time32",
                "time33", "time34", "time35", "time36"
        };

        for (int i = 0; i < time_native_phrases.length; i++) {
            // i + 155 follows the last value of getNumbers, 154. For example, i = 0 gives 155.
            FavoriteItem favoriteItem = new FavoriteItem(
                    i + 155,
                    4,
                    time_native_phrases[i],
                    time_foreign_phrases[i],
                    getRawResourceId(time_raw_file_names[i],context),
                    false
            );
            timeAndDate.add(favoriteItem);
        }

        // The date arrays are read only after every time item has been added, which keeps all date
        // items at the end of the list.
        String[] date_native_phrases = context.getResources().getStringArray(R.array.date_native);
        String[] date_foreign_phrases = context.getResources().getStringArray(R.array.date_foreign);
        // 26 date names give the numbers 191 to 216, and getDirections begins at 217.
        String[] date_raw_file_names = {
                "date1", "date2", "date3", "date4", "date5",
                "date6", "date7", "date8", "date9", "date10",
                "date11", "date12", "date13", "date14", "date15",
                "date16", "date17", "date18", "date19", "date20",
                "date21", "date22", "date23", "date24", "date25", "date26"
        };

        for (int i = 0; i < date_native_phrases.length; i++) {
            // Starting at 191 rather than 155 keeps date numbers from repeating time numbers
            // inside the same list. For example, i = 25 gives 216.
            FavoriteItem favoriteItem = new FavoriteItem(
                    i + 191,
                    4,
                    date_native_phrases[i],
                    date_foreign_phrases[i],
                    getRawResourceId(date_raw_file_names[i],context),
                    false
            );
            timeAndDate.add(favoriteItem);
        }

        // Holds 36 + 26 = 62 items when both native arrays match their name lists.
        return timeAndDate;
    }

    // directions category
    public ArrayList<FavoriteItem> getDirections(Context context) {
        // A fresh list for category number 5.
        ArrayList<FavoriteItem> directions = new ArrayList<>();

        String[] native_phrases = context.getResources().getStringArray(R.array.directions_native);
        String[] foreign_phrases = context.getResources().getStringArray(R.array.directions_foreign);
        // 47 names. The comma after directions47 is allowed in Java array initializers and adds no
        // element, so the length stays 47.
        String[] raw_file_names = {
                "directions1", "directions2", "directions3", "directions4", "directions5",
                "directions6", "directions7", "directions8", "directions9", "directions10",
                "directions11", "directions12", "directions13", "directions14", "directions15",
                "directions16", "directions17", "directions18", "directions19", "directions20",
                "directions21", "directions22", "directions23", "directions24", "directions25", "directions26",
                "directions27", "directions28", "directions29", "directions30", "directions31", "directions32",
                "directions33", "directions34", "directions35", "directions36", "directions37", "directions38", "directions39",
                "directions40", "directions41", "directions42", "directions43", "directions44", "directions45", "directions46", "directions47",
        };

        for (int i = 0; i < native_phrases.length; i++) {
            // 217 = 191 + 26 follows the date range. With 47 directions the last number is 263.
            FavoriteItem favoriteItem = new FavoriteItem(
                    i + 217,
                    5,
                    native_phrases[i],
                    foreign_phrases[i],
                    getRawResourceId(raw_file_names[i],context),
                    false
            );
            directions.add(favoriteItem);
        }

        // The next getter, getTransportation, starts at 264 = 217 + 47.
        return directions;
    }

    // transportation category
    public ArrayList<FavoriteItem> getTransportation(Context context) {
        // A fresh list for category number 6.
        ArrayList<FavoriteItem> transportation = new ArrayList<>();

        String[] native_phrases = context.getResources().getStringArray(R.array.transportation_native);
        String[] foreign_phrases = context.getResources().getStringArray(R.array.transportation_foreign);
        // These audio names use the prefix transportations, so a raw file must carry that exact
        // name, such as transportations1 for index 0. 31 names.
        String[] raw_file_names = {
                "transportations1", "transportations2", "transportations3", "transportations4","transportations5",
                "transportations6", "transportations7", "transportations8", "transportations9", "transportations10",
                "transportations11", "transportations12", "transportations13", "transportations14", "transportations15",
                "transportations16", "transportations17", "transportations18", "transportations19", "transportations20",
                "transportations21", "transportations22", "transportations23", "transportations24", "transportations25", "transportations26",
                "transportations27", "transportations28", "transportations29", "transportations30", "transportations31",
        };

        for (int i = 0; i < native_phrases.length; i++) {
            // 264 = 217 + 47. The 31 names give 264 to 294.
            FavoriteItem favoriteItem = new FavoriteItem(
                    i + 264,
                    6,
                    native_phrases[i],
                    foreign_phrases[i],
                    getRawResourceId(raw_file_names[i],context),
                    false
            );
            transportation.add(favoriteItem);
        }

        return transportation;
    }

    // hotel category
    public ArrayList<FavoriteItem> getHotel(Context context) {
        // A fresh list for category number 7.
        ArrayList<FavoriteItem> hotel = new ArrayList<>();

        String[] native_phrases = context.getResources().getStringArray(R.array.hotel_native);
        String[] foreign_phrases = context.getResources().getStringArray(R.array.hotel_foreign);
        // 40 names, hotel1 to hotel40, so up to 40 phrases can be loaded before indexing past the
        // end of this list.
        String[] raw_file_names = {
                "hotel1", "hotel2", "hotel3", "hotel4","hotel5",
                "hotel6", "hotel7", "hotel8", "hotel9", "hotel10",
                "hotel11", "hotel12", "hotel13", "hotel14", "hotel15",
                "hotel16", "hotel17", "hotel18", "hotel19", "hotel20",
                "hotel21", "hotel22", "hotel23", "hotel24", "hotel25", "hotel26",
                "hotel27", "hotel28", "hotel29", "hotel30", "hotel31",
                "hotel32", "hotel33", "hotel34", "hotel35", "hotel36",
                "hotel37", "hotel38", "hotel39", "hotel40"
        };

        for (int i = 0; i < native_phrases.length; i++) {
            // 295 = 264 + 31. i = 39 gives 334, and getRestaurant begins at 335.
            FavoriteItem favoriteItem = new FavoriteItem(
                    i + 295,
                    7,
                    native_phrases[i],
                    foreign_phrases[i],
                    getRawResourceId(raw_file_names[i],context),
                    false
            );
            hotel.add(favoriteItem);
        }

        return hotel;
    }

    // restaurant category
    public ArrayList<FavoriteItem> getRestaurant(Context context) {
        // A fresh list for category number 8.
        ArrayList<FavoriteItem> restaurant = new ArrayList<>();

        // The array resource names are used here as written. The loop reads as many pairs as this
        // native array holds.
        String[] native_phrases = context.getResources().getStringArray(R.array.restauran_native);
        String[] foreign_phrases = context.getResources().getStringArray(R.array.restauran_foreign);
        // 61 names. restaurant61 sits alone on the last row, and the trailing comma adds no
        // element.
        String[] raw_file_names = {
                "restaurant1", "restaurant2", "restaurant3", "restaurant4","restaurant5",
                "restaurant6", "restaurant7", "restaurant8", "restaurant9", "restaurant10",
                "restaurant11", "restaurant12", "restaurant13", "restaurant14", "restaurant15",
                "restaurant16", "restaurant17", "restaurant18", "restaurant19", "restaurant20",
                "restaurant21", "restaurant22", "restaurant23", "restaurant24", "restaurant25",
                "restaurant26", "restaurant27", "restaurant28", "restaurant29", "restaurant30",
                "restaurant31", "restaurant32", "restaurant33", "restaurant34", "restaurant35",
                "restaurant36", "restaurant37", "restaurant38", "restaurant39", "restaurant40",
                "restaurant41", "restaurant42", "restaurant43", "restaurant44", "restaurant45",
                "restaurant46", "restaurant47", "restaurant48", "restaurant49", "restaurant50",
                "restaurant51", "restaurant52", "restaurant53", "restaurant54", "restaurant55",
                "restaurant56", "restaurant57", "restaurant58", "restaurant59", "restaurant60",
                "restaurant61",
        };

        for (int i = 0; i < native_phrases.length; i++) {
            // 335 = 295 + 40. With 61 phrases the numbers run 335 to 395.
            FavoriteItem favoriteItem = new FavoriteItem(
                    i + 335,
                    8,
                    native_phrases[i],
                    foreign_phrases[i],
                    getRawResourceId(raw_file_names[i],context),
                    false
            );
            restaurant.add(favoriteItem);
        }

        return restaurant;
    }

    // shopping category
    public ArrayList<FavoriteItem> getShopping(Context context) {
        // A fresh list for category number 9.
        ArrayList<FavoriteItem> shopping = new ArrayList<>();

        String[] native_phrases = context.getResources().getStringArray(R.array.shopping_native);
        String[] foreign_phrases = context.getResources().getStringArray(R.array.shopping_foreign);
        // 54 names, shopping1 to shopping54.
        String[] raw_file_names = {
                "shopping1", "shopping2", "shopping3", "shopping4","shopping5",
                "shopping6", "shopping7", "shopping8", "shopping9", "shopping10",
                "shopping11", "shopping12", "shopping13", "shopping14", "shopping15",
                "shopping16", "shopping17", "shopping18", "shopping19", "shopping20",
                "shopping21", "shopping22", "shopping23", "shopping24", "shopping25",
                "shopping26", "shopping27", "shopping28", "shopping29", "shopping30",
                "shopping31", "shopping32", "shopping33", "shopping34", "shopping35",
                "shopping36", "shopping37", "shopping38", "shopping39", "shopping40",
                "shopping41", "shopping42", "shopping43", "shopping44", "shopping45",
                "shopping46", "shopping47", "shopping48", "shopping49", "shopping50",
                "shopping51", "shopping52", "shopping53", "shopping54",
        };

        for (int i = 0; i < native_phrases.length; i++) {
            // 396 = 335 + 61. i = 53 gives 449, and getColors begins at 450.
            FavoriteItem favoriteItem = new FavoriteItem(
                    i + 396,
                    9,
                    native_phrases[i],
                    foreign_phrases[i],
                    getRawResourceId(raw_file_names[i],context),
                    false
            );
            shopping.add(favoriteItem);
        }

        return shopping;
    }

    // 10
    // color category
    public ArrayList<FavoriteItem> getColors(Context context) {
        // A fresh list for category number 10.
        ArrayList<FavoriteItem> colors = new ArrayList<>();

        String[] native_phrases = context.getResources().getStringArray(R.array.colors_native);
        String[] foreign_phrases = context.getResources().getStringArray(R.array.colors_foreign);
        // 18 names, the shortest list among the getters, so at most 18 colour phrases can be
        // loaded.
        String[] raw_file_names = {
                "colors1", "colors2", "colors3", "colors4","colors5",
                "colors6", "colors7", "colors8", "colors9", "colors10",
                "colors11", "colors12", "colors13", "colors14", "colors15",
                "colors16", "colors17", "colors18",
        };

        for (int i = 0; i < native_phrases.length; i++) {
            // 450 = 396 + 54. Colours use 450 to 467.
            FavoriteItem favoriteItem = new FavoriteItem(
                    i + 450,
                    10,
                    native_phrases[i],
                    foreign_phrases[i],
                    getRawResourceId(raw_file_names[i],context),
                    false
            );
            colors.add(favoriteItem);
        }

        return colors;
    }

    // 11
    //nature category
    public ArrayList<FavoriteItem> getNature(Context context) {
        // A fresh list for category number 11.
        ArrayList<FavoriteItem> nature = new ArrayList<>();

        String[] native_phrases = context.getResources().getStringArray(R.array.nature_native);
        String[] foreign_phrases = context.getResources().getStringArray(R.array.nature_foreign);
        // 56 names, nature1 to nature56.
        String[] raw_file_names = {
                "nature1", "nature2", "nature3", "nature4","nature5",
                "nature6", "nature7", "nature8", "nature9", "nature10",
                "nature11", "nature12", "nature13", "nature14", "nature15",
                "nature16", "nature17", "nature18", "nature19", "nature20",
                "nature21", "nature22", "nature23", "nature24", "nature25",
                "nature26", "nature27", "nature28", "nature29", "nature30",
                "nature31", "nature32", "nature33", "nature34", "nature35",
                "nature36", "nature37", "nature38", "nature39", "nature40",
                "nature41", "nature42", "nature43", "nature44", "nature45",
                "nature46", "nature47", "nature48", "nature49", "nature50",
                "nature51", "nature52", "nature53", "nature54", "nature55", "nature56",
        };

        for (int i = 0; i < native_phrases.length; i++) {
            // 468 = 450 + 18. i = 55 gives 523, and getDoctor begins at 524.
            FavoriteItem favoriteItem = new FavoriteItem(
                    i + 468,
                    11,
                    native_phrases[i],
                    foreign_phrases[i],
                    getRawResourceId(raw_file_names[i],context),
                    false
            );
            nature.add(favoriteItem);
        }

        return nature;
    }

    //12
    // doctor category
    public ArrayList<FavoriteItem> getDoctor(Context context) {
        // A fresh list for category number 12.
        ArrayList<FavoriteItem> doctor = new ArrayList<>();

        String[] native_phrases = context.getResources().getStringArray(R.array.doctor_native);
        String[] foreign_phrases = context.getResources().getStringArray(R.array.doctor_foreign);
        // 31 names, doctor1 to doctor31.
        String[] raw_file_names = {
                "doctor1", "doctor2", "doctor3", "doctor4","doctor5",
                "doctor6", "doctor7", "doctor8", "doctor9", "doctor10",
                "doctor11", "doctor12", "doctor13", "doctor14", "doctor15",
                "doctor16", "doctor17", "doctor18", "doctor19", "doctor20",
                "doctor21", "doctor22", "doctor23", "doctor24", "doctor25",
                "doctor26", "doctor27", "doctor28", "doctor29", "doctor30",
                "doctor31",
        };

        for (int i = 0; i < native_phrases.length; i++) {
            // 524 = 468 + 56. The range is 524 to 554.
            FavoriteItem favoriteItem = new FavoriteItem(
                    i + 524,
                    12,
                    native_phrases[i],
                    foreign_phrases[i],
                    getRawResourceId(raw_file_names[i],context),
                    false
            );
            doctor.add(favoriteItem);
        }

        return doctor;
    }

    // 13
    // feelings category
    public ArrayList<FavoriteItem> getFeelings(Context context) {
        // A fresh list for category number 13.
        ArrayList<FavoriteItem> feelings = new ArrayList<>();

        String[] native_phrases = context.getResources().getStringArray(R.array.feelings_native);
        String[] foreign_phrases = context.getResources().getStringArray(R.array.feelings_foreign);
        // 45 names, feelings1 to feelings45.
        String[] raw_file_names = {
                "feelings1", "feelings2", "feelings3", "feelings4","feelings5",
                "feelings6", "feelings7", "feelings8", "feelings9", "feelings10",
                "feelings11", "feelings12", "feelings13", "feelings14", "feelings15",
                "feelings16", "feelings17", "feelings18", "feelings19", "feelings20",
                "feelings21", "feelings22", "feelings23", "feelings24", "feelings25",
                "feelings26", "feelings27", "feelings28", "feelings29", "feelings30",
                "feelings31", "feelings32", "feelings33", "feelings34", "feelings35",
                "feelings36", "feelings37", "feelings38", "feelings39", "feelings40",
                "feelings41", "feelings42", "feelings43", "feelings44", "feelings45",
        };

        for (int i = 0; i < native_phrases.length; i++) {
            // 555 = 524 + 31. The range is 555 to 599, so getProblems begins at 600.
            FavoriteItem favoriteItem = new FavoriteItem(
                    i + 555,
                    13,
                    native_phrases[i],
                    foreign_phrases[i],
                    getRawResourceId(raw_file_names[i],context),
                    false
            );
            feelings.add(favoriteItem);
        }

        return feelings;
    }

    //14
    // problems category
    public ArrayList<FavoriteItem> getProblems(Context context) {
        // A fresh list for category number 14.
        ArrayList<FavoriteItem> problems = new ArrayList<>();

        String[] native_phrases = context.getResources().getStringArray(R.array.problems_native);
        String[] foreign_phrases = context.getResources().getStringArray(R.array.problems_foreign);
        // 26 names, problems1 to problems26.
        String[] raw_file_names = {
                "problems1", "problems2", "problems3", "problems4","problems5",
                "problems6", "problems7", "problems8", "problems9", "problems10",
                "problems11", "problems12", "problems13", "problems14", "problems15",
                "problems16", "problems17", "problems18", "problems19", "problems20",
                "problems21", "problems22", "problems23", "problems24", "problems25",
                "problems26",
        };

        for (int i = 0; i < native_phrases.length; i++) {
            // 600 = 555 + 45. i = 25 gives 625.
            FavoriteItem favoriteItem = new FavoriteItem(
                    i + 600,
                    14,
                    native_phrases[i],
                    foreign_phrases[i],
                    getRawResourceId(raw_file_names[i],context),
                    false
            );
            problems.add(favoriteItem);
        }

        return problems;
    }

    //15
    // body category
    public ArrayList<FavoriteItem> getBody(Context context) {
        // A fresh list for category number 15.
        ArrayList<FavoriteItem> body = new ArrayList<>();

        String[] native_phrases = context.getResources().getStringArray(R.array.body_native);
        String[] foreign_phrases = context.getResources().getStringArray(R.array.body_foreign);
        // 31 names, body1 to body31.
        String[] raw_file_names = {
                "body1", "body2", "body3", "body4","body5",
                "body6", "body7", "body8", "body9", "body10",
                "body11", "body12", "body13", "body14", "body15",
                "body16", "body17", "body18", "body19", "body20",
                "body21", "body22", "body23", "body24", "body25",
                "body26", "body27", "body28", "body29", "body30",
                "body31",
        };

        for (int i = 0; i < native_phrases.length; i++) {
            // 626 = 600 + 26. The range is 626 to 656.
            FavoriteItem favoriteItem = new FavoriteItem(
                    i + 626,
                    15,
                    native_phrases[i],
                    foreign_phrases[i],
                    getRawResourceId(raw_file_names[i],context),
                    false
            );
            body.add(favoriteItem);
        }

        return body;
    }

    //16
    // animals category
    public ArrayList<FavoriteItem> getAnimals(Context context) {
        // A fresh list for category number 16.
        ArrayList<FavoriteItem> animals = new ArrayList<>();

        String[] native_phrases = context.getResources().getStringArray(R.array.animals_native);
        String[] foreign_phrases = context.getResources().getStringArray(R.array.animals_foreign);
        // 46 names, animals1 to animals46.
        String[] raw_file_names = {
            "animals1", "animals2", "animals3", "animals4","animals5",
            "animals6", "animals7", "animals8", "animals9", "animals10",
            "animals11", "animals12", "animals13", "animals14", "animals15",
            "animals16", "animals17", "animals18", "animals19", "animals20",
            "animals21", "animals22", "animals23", "animals24", "animals25",
            "animals26", "animals27", "animals28", "animals29", "animals30",
            "animals31", "animals32", "animals33", "animals34", "animals35",
            "animals36", "animals37", "animals38", "animals39", "animals40",
            "animals41", "animals42", "animals43", "animals44", "animals45", "animals46",
        };

        for (int i = 0; i < native_phrases.length; i++) {
            // 657 = 626 + 31. i = 45 gives 702, and getMarket begins at 703.
            FavoriteItem favoriteItem = new FavoriteItem(
                    i + 657,
                    16,
                    native_phrases[i],
                    foreign_phrases[i],
                    getRawResourceId(raw_file_names[i],context),
                    false
            );
            animals.add(favoriteItem);
        }

        return animals;
    }

    //17
    // market category
    public ArrayList<FavoriteItem> getMarket(Context context) {
        // A fresh list for category number 17.
        ArrayList<FavoriteItem> market = new ArrayList<>();

        String[] native_phrases = context.getResources().getStringArray(R.array.market_native);
        String[] foreign_phrases = context.getResources().getStringArray(R.array.market_foreign);
        // 44 names, market1 to market44.
        String[] raw_file_names = {
                "market1", "market2", "market3", "market4","market5",
                "market6", "market7", "market8", "market9", "market10",
                "market11", "market12", "market13", "market14", "market15",
                "market16", "market17", "market18", "market19", "market20",
                "market21", "market22", "market23", "market24", "market25",
                "market26", "market27", "market28", "market29", "market30",
                "market31", "market32", "market33", "market34", "market35",
                "market36", "market37", "market38", "market39", "market40",
                "market41", "market42", "market43", "market44",
        };

        for (int i = 0; i < native_phrases.length; i++) {
            // 703 = 657 + 46. The range is 703 to 746.
            FavoriteItem favoriteItem = new FavoriteItem(
                    i + 703,
                    17,
                    native_phrases[i],
                    foreign_phrases[i],
                    getRawResourceId(raw_file_names[i],context),
                    false
            );
            market.add(favoriteItem);
        }

        return market;
    }

    //18
    // school category
    public ArrayList<FavoriteItem> getSchool(Context context) {
        // A fresh list for category number 18.
        ArrayList<FavoriteItem> school = new ArrayList<>();

        String[] native_phrases = context.getResources().getStringArray(R.array.school_native);
        String[] foreign_phrases = context.getResources().getStringArray(R.array.school_foreign);
        // 24 names, school1 to school24.
        String[] raw_file_names = {
                "school1", "school2", "school3", "school4","school5",
                "school6", "school7", "school8", "school9", "school10",
                "school11", "school12", "school13", "school14", "school15",
                "school16", "school17", "school18", "school19", "school20",
                "school21", "school22", "school23", "school24",
        };

        for (int i = 0; i < native_phrases.length; i++) {
            // 747 = 703 + 44. The range is 747 to 770.
            FavoriteItem favoriteItem = new FavoriteItem(
                    i + 747,
                    18,
                    native_phrases[i],
                    foreign_phrases[i],
                    getRawResourceId(raw_file_names[i],context),
                    false
            );
            school.add(favoriteItem);
        }

        return school;
    }


    //19
    // sports category
    public ArrayList<FavoriteItem> getSports(Context context) {
        // A fresh list for category number 19.
        ArrayList<FavoriteItem> sports = new ArrayList<>();

        String[] native_phrases = context.getResources().getStringArray(R.array.sports_native);
        String[] foreign_phrases = context.getResources().getStringArray(R.array.sports_foreign);
        // 20 names, sports1 to sports20.
        String[] raw_file_names = {
                "sports1", "sports2", "sports3", "sports4","sports5",
                "sports6", "sports7", "sports8", "sports9", "sports10",
                "sports11", "sports12", "sports13", "sports14", "sports15",
                "sports16", "sports17", "sports18", "sports19", "sports20",
        };

        for (int i = 0; i < native_phrases.length; i++) {
            // 771 = 747 + 24. i = 19 gives 790, and getWeather begins at 791.
            FavoriteItem favoriteItem = new FavoriteItem(
                    i + 771,
                    19,
                    native_phrases[i],
                    foreign_phrases[i],
                    getRawResourceId(raw_file_names[i],context),
                    false
            );
            sports.add(favoriteItem);
        }

        return sports;
    }

    //20
    // weather category
    public ArrayList<FavoriteItem> getWeather(Context context) {
        // A fresh list for category number 20.
        ArrayList<FavoriteItem> weather = new ArrayList<>();

        String[] native_phrases = context.getResources().getStringArray(R.array.weather_native);
        String[] foreign_phrases = context.getResources().getStringArray(R.array.weather_foreign);
        // 24 names, weather1 to weather24.
        String[] raw_file_names = {
                "weather1", "weather2", "weather3", "weather4","weather5",
                "weather6", "weather7", "weather8", "weather9", "weather10",
                "weather11", "weather12", "weather13", "weather14", "weather15",
                "weather16", "weather17", "weather18", "weather19", "weather20",
                "weather21", "weather22", "weather23", "weather24",
        };

        for (int i = 0; i < native_phrases.length; i++) {
            // 791 = 771 + 20. The range is 791 to 814.
            FavoriteItem favoriteItem = new FavoriteItem(
                    i + 791,
                    20,
                    native_phrases[i],
                    foreign_phrases[i],
                    getRawResourceId(raw_file_names[i],context),
                    false
            );
            weather.add(favoriteItem);
        }

        return weather;
    }

    //21
    // astrology category
    public ArrayList<FavoriteItem> getAstrology(Context context) {
        // A fresh list for category number 21.
        ArrayList<FavoriteItem> astrology = new ArrayList<>();

        String[] native_phrases = context.getResources().getStringArray(R.array.astrology_native);
        String[] foreign_phrases = context.getResources().getStringArray(R.array.astrology_foreign);
        // 32 names, astrology1 to astrology32.
        String[] raw_file_names = {
                "astrology1", "astrology2", "astrology3", "astrology4","astrology5",
                "astrology6", "astrology7", "astrology8", "astrology9", "astrology10",
                "astrology11", "astrology12", "astrology13", "astrology14", "astrology15",
                "astrology16", "astrology17", "astrology18", "astrology19", "astrology20",
                "astrology21", "astrology22", "astrology23", "astrology24", "astrology25",
                "astrology26", "astrology27", "astrology28", "astrology29", "astrology30",
                "astrology31", "astrology32",
        };

        for (int i = 0; i < native_phrases.length; i++) {
            // 815 = 791 + 24. i = 31 gives 846, and getQuestions begins at 847.
            FavoriteItem favoriteItem = new FavoriteItem(
                    i + 815,
                    21,
                    native_phrases[i],
                    foreign_phrases[i],
                    getRawResourceId(raw_file_names[i],context),
                    false
            );
            astrology.add(favoriteItem);
        }

        return astrology;
    }

    //22
    // questions category
    public ArrayList<FavoriteItem> getQuestions(Context context) {
        // A fresh list for category number 22.
        ArrayList<FavoriteItem> questions = new ArrayList<>();

        String[] native_phrases = context.getResources().getStringArray(R.array.questions_native);
        String[] foreign_phrases = context.getResources().getStringArray(R.array.questions_foreign);
        // 59 names, questions1 to questions59.
        String[] raw_file_names = {
                "questions1", "questions2", "questions3", "questions4","questions5",
                "questions6", "questions7", "questions8", "questions9", "questions10",
                "questions11", "questions12", "questions13", "questions14", "questions15",
                "questions16", "questions17", "questions18", "questions19", "questions20",
                "questions21", "questions22", "questions23", "questions24", "questions25",
                "questions26", "questions27", "questions28", "questions29", "questions30",
                "questions31", "questions32", "questions33", "questions34", "questions35",
                "questions36", "questions37", "questions38", "questions39", "questions40",
                "questions41", "questions42", "questions43", "questions44", "questions45",
                "questions46", "questions47", "questions48", "questions49", "questions50",
                "questions51", "questions52", "questions53", "questions54", "questions55",
                "questions56", "questions57", "questions58", "questions59",
        };

        for (int i = 0; i < native_phrases.length; i++) {
            // 847 = 815 + 32. The range is 847 to 905.
            FavoriteItem favoriteItem = new FavoriteItem(
                    i + 847,
                    22,
                    native_phrases[i],
                    foreign_phrases[i],
                    getRawResourceId(raw_file_names[i],context),
                    false
            );
            questions.add(favoriteItem);
        }

        return questions;
    }

    //23
    // car category
    public ArrayList<FavoriteItem> getCar(Context context) {
        // A fresh list for category number 23.
        ArrayList<FavoriteItem> car = new ArrayList<>();

        String[] native_phrases = context.getResources().getStringArray(R.array.car_native);
        String[] foreign_phrases = context.getResources().getStringArray(R.array.car_foreign);
        // 42 names, car1 to car42.
        String[] raw_file_names = {
                "car1", "car2", "car3", "car4","car5",
                "car6", "car7", "car8", "car9", "car10",
                "car11", "car12", "car13", "car14", "car15",
                "car16", "car17", "car18", "car19", "car20",
                "car21", "car22", "car23", "car24", "car25",
                "car26", "car27", "car28", "car29", "car30",
                "car31", "car32", "car33", "car34", "car35",
                "car36", "car37", "car38", "car39", "car40",
                "car41", "car42",
        };

        for (int i = 0; i < native_phrases.length; i++) {
            // 906 = 847 + 59. i = 41 gives 947, and getWork begins at 948.
            FavoriteItem favoriteItem = new FavoriteItem(
                    i + 906,
                    23,
                    native_phrases[i],
                    foreign_phrases[i],
                    getRawResourceId(raw_file_names[i],context),
                    false
            );
            car.add(favoriteItem);
        }

        return car;
    }

    //24
    // work category
    public ArrayList<FavoriteItem> getWork(Context context) {
        // A fresh list for category number 24.
        ArrayList<FavoriteItem> work = new ArrayList<>();

        String[] native_phrases = context.getResources().getStringArray(R.array.work_native);
        String[] foreign_phrases = context.getResources().getStringArray(R.array.work_foreign);
        // 62 names, the longest list in the class, work1 to work62.
        String[] raw_file_names = {
                "work1", "work2", "work3", "work4","work5",
                "work6", "work7", "work8", "work9", "work10",
                "work11", "work12", "work13", "work14", "work15",
                "work16", "work17", "work18", "work19", "work20",
                "work21", "work22", "work23", "work24", "work25",
                "work26", "work27", "work28", "work29", "work30",
                "work31", "work32", "work33", "work34", "work35",
                "work36", "work37", "work38", "work39", "work40",
                "work41", "work42", "work43", "work44", "work45",
                "work46", "work47", "work48", "work49", "work50",
                "work51", "work52", "work53", "work54", "work55",
                "work56", "work57", "work58", "work59", "work60",
                "work61", "work62",
        };

        for (int i = 0; i < native_phrases.length; i++) {
            // 948 = 906 + 42. The range is 948 to 1009.
            FavoriteItem favoriteItem = new FavoriteItem(
                    i + 948,
                    24,
                    native_phrases[i],
                    foreign_phrases[i],
                    getRawResourceId(raw_file_names[i],context),
                    false
            );
            work.add(favoriteItem);
        }

        return work;
    }

//25
    // interview category
    public ArrayList<FavoriteItem> getInterview(Context context) {
        // A fresh list for category number 25.
        ArrayList<FavoriteItem> interview = new ArrayList<>();

        String[] native_phrases = context.getResources().getStringArray(R.array.interview_native);
        String[] foreign_phrases = context.getResources().getStringArray(R.array.interview_foreign);
        // 57 names, interview1 to interview57.
        String[] raw_file_names = {
                "interview1", "interview2", "interview3", "interview4","interview5",
                "interview6", "interview7", "interview8", "interview9", "interview10",
                "interview11", "interview12", "interview13", "interview14", "interview15",
                "interview16", "interview17", "interview18", "interview19", "interview20",
                "interview21", "interview22", "interview23", "interview24", "interview25",
                "interview26", "interview27", "interview28", "interview29", "interview30",
                "interview31", "interview32", "interview33", "interview34", "interview35",
                "interview36", "interview37", "interview38", "interview39", "interview40",
                "interview41", "interview42", "interview43", "interview44", "interview45",
                "interview46", "interview47", "interview48", "interview49", "interview50",
                "interview51", "interview52", "interview53", "interview54", "interview55",
                "interview56", "interview57",
        };

        for (int i = 0; i < native_phrases.length; i++) {
            // 1010 = 948 + 62. i = 56 gives 1066, the highest running number any getter produces.
            FavoriteItem favoriteItem = new FavoriteItem(
                    i + 1010,
                    25,
                    native_phrases[i],
                    foreign_phrases[i],
                    getRawResourceId(raw_file_names[i],context),
                    false
            );
            interview.add(favoriteItem);
        }

        // A new getter placed after this one would continue the sequence at 1010 + 57 = 1067,
        // keeping the numbers free of overlap.
        return interview;
    }
}
