/*
 * Turns a bundled area JSON asset into province, city and county name lists for pickers. The asset
 * is parsed with the shared Gson instance and cached as JSON in area.dat under the app's files
 * directory. Each getter reads and parses that file again and returns nested lists aligned by
 * index. Only getProvince fills the cache when it is missing, so on a first run it and the other
 * getters return empty lists until the cache has been written.
 */
package com.calnenix.android.toyoung.model.dao;

import android.content.Context;
import android.text.TextUtils;

import com.calnenix.android.toyoung.api.APIManager;
import com.calnenix.android.toyoung.area.Area;
import com.calnenix.android.toyoung.area.City;
import com.calnenix.android.toyoung.area.County;
import com.calnenix.android.toyoung.area.Province;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.apache.commons.io.FileUtils;

public class AreaDao {

    private static AreaDao instance;
    private Context appContext;
    /**
     * Absolute path of the cache file, fixed when the singleton is built.
     */
    private final String filePath;

    private AreaDao(Context context) {
        appContext = context.getApplicationContext();
        File dir = appContext.getFilesDir();
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The files directory is created first if absent, so writing the cache does not fail for
        // lack of a parent.
        filePath = dir + "/area.dat";
    }

    public static AreaDao getInstance(Context context) {
        if (instance == null) {
            synchronized (AreaDao.class) {
                if (instance == null) {
                    instance = new AreaDao(context);
                }
            }
        }
        return instance;
    }

    /**
     * Write failures are swallowed, which leaves no cache, and get then keeps returning null.
     */
    private void save(Area area) {
        if (area != null) {
            try {
                File file = new File(filePath);
                String string = APIManager.GSON.toJson(area);
                FileUtils.writeStringToFile(file, string);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Returns null when the file is missing or unreadable, or when its text fails to parse;
     * callers treat null as "no cache".
     */
    private Area get() {
        Area toObject = null;
        Class<Area> clazz = Area.class;
        try {
            File file = new File(filePath);
            if (file.exists()) {
                String string = FileUtils.readFileToString(file);
                toObject = APIManager.GSON.fromJson(string, clazz);
            }
        } catch (Exception ignored) {
        }
        return toObject;
    }


    /**
     * Reads the named asset as UTF-8 and joins its lines without separators. This is fine for
     * JSON, which does not depend on newlines. If nothing was read, for example because opening
     * the asset failed, nothing is parsed or saved.
     */
    public void readFile(String assetname) {
        BufferedReader reader = null;
        String laststr = "";
        try {
            InputStreamReader inputReader = new InputStreamReader(
                    appContext.getAssets().open(assetname), "UTF-8");
            reader = new BufferedReader(inputReader);
            String tempString;
            while ((tempString = reader.readLine()) != null) {
                laststr += tempString;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        if (!TextUtils.isEmpty(laststr)) {
            Area area = APIManager.GSON.fromJson(laststr, Area.class);
            // Parsing and saving happen only after the reader is closed, and an unparsable asset
            // lets a Gson exception escape this method.
            save(area);
        }
    }


    public ArrayList<String> getProvince() {
        Area area = get();
        // A province's name lands at the same index as that province's list in getCity and
        // getCounty.
        ArrayList<String> arrProvinceStr = new ArrayList<>();
        if (area != null) {
            for (Province p : area.provinces) {
                String proName = p.name;
                arrProvinceStr.add(proName);
            }
        } else {
            // With no cache, this call parses "area.json" into area.dat but still returns the
            // empty list; the next call returns the names.
            readFile("area.json");
        }
        return arrProvinceStr;
    }

    /**
     * Result [i] lists the city names of province i, and it is empty when no cache exists yet.
     */
    public ArrayList<ArrayList<String>> getCity() {
        ArrayList<ArrayList<String>> arrCityStr = new ArrayList<>();
        Area area = get();
        if (area != null) {
            for (Province p : area.provinces) {
                ArrayList<String> arrCityStr2 = new ArrayList<>();
                ArrayList<City> cityList = p.citys;
                for (City c : cityList) {
                    String cityName = c.name;
                    arrCityStr2.add(cityName);
                }
                arrCityStr.add(arrCityStr2);
            }
        }
        return arrCityStr;
    }

    /**
     * Result [i][j] lists the county names of city j in province i.
     */
    public ArrayList<ArrayList<ArrayList<String>>> getCounty() {
        ArrayList<ArrayList<ArrayList<String>>> arr_countyStr = new ArrayList<>();
        Area area = get();
        if (area != null) {
            for (Province p : area.provinces) {
                ArrayList<ArrayList<String>> arr_countyStr2 = new ArrayList<>();
                ArrayList<City> cityStr = p.citys;
                for (City c : cityStr) {

                    ArrayList<County> counList = c.counties;
                    ArrayList<String> arr_countyStr3 = new ArrayList<>();
                    // A city without counties still gets an empty list, so later city indexes stay
                    // aligned with getCity.
                    if (counList != null) {
                        for (County s : counList) {
                            arr_countyStr3.add(s.name);
                        }
                    }
                    arr_countyStr2.add(arr_countyStr3);
                }
                arr_countyStr.add(arr_countyStr2);
            }
        }
        return arr_countyStr;
    }

}
