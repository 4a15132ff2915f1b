/*
 * Supplies the fixed catalogue of parts, games and display options that the rest of the program
 * picks from. Five static methods each build a new ArrayList of model objects from literal
 * constructor calls, and three more return new arrays of labels or numbers. Nothing is cached or
 * shared, so each call allocates fresh objects, and a caller may change its copy without affecting
 * later calls. No method takes input or reads state, so calls may come in any order.
 */
package com.cydatix.fpstest.data;

import com.cydatix.fpstest.model.CPU;
import com.cydatix.fpstest.model.GPU;
import com.cydatix.fpstest.model.Game;
import com.cydatix.fpstest.model.RAM;
import com.cydatix.fpstest.model.Storage;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no fields, so every result depends only on the literals written in its methods.
 */
public class HardwareDatabase {

    /**
     * Returns 23 entries, a first vendor block of 12 and a second of 11. Arguments are positional:
     * two strings, two ints, two doubles, an int and a string. Swapping two values of the same
     * type would compile without error.
     */
    public static List<CPU> getCPUs() {
        List<CPU> cpus = new ArrayList<>();

        // ===== Intel CPUs =====
        cpus.add(new CPU("Intel", "Xeon E5-2670 v2", 10, 20, 2.5, 3.3, 35, "Ivy Bridge EP"));
        cpus.add(new CPU("Intel", "Core i5-10400F", 6, 12, 2.9, 4.3, 65, "Comet Lake"));
        cpus.add(new CPU("Intel", "Core i5-12400F", 6, 12, 2.5, 4.4, 78, "Alder Lake"));
        cpus.add(new CPU("Intel", "Core i5-13400F", 10, 16, 2.5, 4.6, 88, "Raptor Lake"));
        cpus.add(new CPU("Intel", "Core i5-14400F", 10, 16, 2.5, 4.7, 92, "Raptor Lake Refresh"));
        cpus.add(new CPU("Intel", "Core i7-12700KF", 12, 20, 3.6, 5.0, 105, "Alder Lake"));
        cpus.add(new CPU("Intel", "Core i7-13700KF", 16, 24, 3.4, 5.4, 120, "Raptor Lake"));
        cpus.add(new CPU("Intel", "Core i7-14700KF", 20, 28, 3.4, 5.6, 130, "Raptor Lake Refresh"));
        cpus.add(new CPU("Intel", "Core i9-13900KF", 24, 32, 3.0, 5.8, 145, "Raptor Lake"));
        cpus.add(new CPU("Intel", "Core i9-14900KF", 24, 32, 3.2, 6.0, 155, "Raptor Lake Refresh"));
        cpus.add(new CPU("Intel", "Core Ultra 7 265K", 20, 20, 3.9, 5.5, 140, "Arrow Lake"));
        cpus.add(new CPU("Intel", "Core Ultra 9 285K", 24, 24, 3.8, 5.7, 152, "Arrow Lake"));

        // ===== AMD CPUs =====
        cpus.add(new CPU("AMD", "Ryzen 5 3600", 6, 12, 3.6, 4.2, 58, "Zen 2"));
        // Within this block the seventh argument rises with every entry, from 58 to 158. The
        // earlier block breaks that order (145, 155, then 140), so the list is not sorted by it.
        cpus.add(new CPU("AMD", "Ryzen 5 5600", 6, 12, 3.5, 4.4, 72, "Zen 3"));
        cpus.add(new CPU("AMD", "Ryzen 5 5600X3D", 6, 12, 3.3, 4.4, 82, "Zen 3 3D V-Cache"));
        cpus.add(new CPU("AMD", "Ryzen 5 7500F", 6, 12, 3.7, 5.0, 85, "Zen 4"));
        cpus.add(new CPU("AMD", "Ryzen 5 7600X", 6, 12, 4.7, 5.3, 90, "Zen 4"));
        cpus.add(new CPU("AMD", "Ryzen 5 9600X", 6, 12, 3.9, 5.4, 98, "Zen 5"));
        cpus.add(new CPU("AMD", "Ryzen 7 5800X3D", 8, 16, 3.4, 4.5, 100, "Zen 3 3D V-Cache"));
        cpus.add(new CPU("AMD", "Ryzen 7 7800X3D", 8, 16, 4.2, 5.0, 125, "Zen 4 3D V-Cache"));
        cpus.add(new CPU("AMD", "Ryzen 7 9800X3D", 8, 16, 4.7, 5.2, 142, "Zen 5 3D V-Cache"));
        cpus.add(new CPU("AMD", "Ryzen 9 7950X3D", 16, 32, 4.2, 5.7, 148, "Zen 4 3D V-Cache"));
        cpus.add(new CPU("AMD", "Ryzen 9 9950X3D", 16, 32, 4.4, 5.7, 158, "Zen 5 3D V-Cache"));

        return cpus;
    }

    /**
     * Builds 32 entries in vendor blocks of 18, 11 and 3, each taking two strings, three ints, a
     * string and an int. The list is grouped by vendor, not sorted by any number: the second int
     * drops from 115 to 80 between adjacent entries in the first block.
     */
    public static List<GPU> getGPUs() {
        List<GPU> gpus = new ArrayList<>();

        // ===== NVIDIA GPUs =====
        gpus.add(new GPU("NVIDIA", "GTX 1050 Ti", 4, 18, 75, "Pascal", 2016));
        gpus.add(new GPU("NVIDIA", "GTX 1660 Super", 6, 38, 125, "Turing", 2019));
        gpus.add(new GPU("NVIDIA", "RTX 2060", 6, 45, 160, "Turing", 2019));
        gpus.add(new GPU("NVIDIA", "RTX 3060", 12, 62, 170, "Ampere", 2021));
        gpus.add(new GPU("NVIDIA", "RTX 3060 Ti", 8, 78, 200, "Ampere", 2020));
        gpus.add(new GPU("NVIDIA", "RTX 3070", 8, 90, 220, "Ampere", 2020));
        gpus.add(new GPU("NVIDIA", "RTX 3080", 10, 115, 320, "Ampere", 2020));
        gpus.add(new GPU("NVIDIA", "RTX 4060", 8, 80, 115, "Ada Lovelace", 2023));
        gpus.add(new GPU("NVIDIA", "RTX 4060 Ti", 8, 95, 160, "Ada Lovelace", 2023));
        gpus.add(new GPU("NVIDIA", "RTX 4070", 12, 110, 200, "Ada Lovelace", 2023));
        gpus.add(new GPU("NVIDIA", "RTX 4070 Ti Super", 16, 135, 285, "Ada Lovelace", 2024));
        gpus.add(new GPU("NVIDIA", "RTX 4080 Super", 16, 160, 320, "Ada Lovelace", 2024));
        gpus.add(new GPU("NVIDIA", "RTX 4090", 24, 195, 450, "Ada Lovelace", 2022));
        gpus.add(new GPU("NVIDIA", "RTX 5060", 8, 100, 150, "Blackwell", 2025));
        gpus.add(new GPU("NVIDIA", "RTX 5070", 12, 130, 250, "Blackwell", 2025));
        gpus.add(new GPU("NVIDIA", "RTX 5070 Ti", 16, 148, 300, "Blackwell", 2025));
        gpus.add(new GPU("NVIDIA", "RTX 5080", 16, 175, 360, "Blackwell", 2025));
        gpus.add(new GPU("NVIDIA", "RTX 5090", 32, 220, 575, "Blackwell", 2025));

        // ===== AMD GPUs =====
        gpus.add(new GPU("AMD", "RX 580", 8, 32, 185, "Polaris", 2017));
        gpus.add(new GPU("AMD", "RX 6600", 8, 55, 132, "RDNA 2", 2021));
        gpus.add(new GPU("AMD", "RX 6600 XT", 8, 65, 160, "RDNA 2", 2021));
        gpus.add(new GPU("AMD", "RX 6700 XT", 12, 80, 230, "RDNA 2", 2021));
        gpus.add(new GPU("AMD", "RX 6800 XT", 16, 110, 300, "RDNA 2", 2020));
        gpus.add(new GPU("AMD", "RX 7600", 8, 68, 165, "RDNA 3", 2023));
        gpus.add(new GPU("AMD", "RX 7700 XT", 12, 88, 245, "RDNA 3", 2023));
        gpus.add(new GPU("AMD", "RX 7800 XT", 16, 105, 263, "RDNA 3", 2023));
        gpus.add(new GPU("AMD", "RX 7900 XTX", 24, 145, 355, "RDNA 3", 2022));
        gpus.add(new GPU("AMD", "RX 9070 XT", 16, 130, 305, "RDNA 4", 2025));
        gpus.add(new GPU("AMD", "RX 9070", 16, 115, 250, "RDNA 4", 2025));

        // ===== Intel Arc =====
        gpus.add(new GPU("Intel", "Arc A750", 8, 60, 225, "Alchemist", 2022));
        gpus.add(new GPU("Intel", "Arc A770", 16, 70, 225, "Alchemist", 2022));
        gpus.add(new GPU("Intel", "Arc B580", 12, 82, 225, "Battlemage", 2025));

        return gpus;
    }

    /**
     * Returns 12 entries grouped by the first string into runs of one, four and seven. The last
     * int rises along the third run (90 to 118) but not the second, where 88 follows 92 because
     * that entry also changes the third argument from 16 to 32.
     */
    public static List<RAM> getRAMs() {
        List<RAM> rams = new ArrayList<>();

        // DDR3
        rams.add(new RAM("DDR3", 1600, 16, 60));
        // DDR4
        rams.add(new RAM("DDR4", 2666, 16, 75));
        rams.add(new RAM("DDR4", 3200, 16, 85));
        rams.add(new RAM("DDR4", 3600, 16, 92));
        rams.add(new RAM("DDR4", 3200, 32, 88));
        // DDR5
        rams.add(new RAM("DDR5", 4800, 16, 90));
        rams.add(new RAM("DDR5", 5200, 16, 95));
        rams.add(new RAM("DDR5", 5600, 16, 100));
        rams.add(new RAM("DDR5", 6000, 16, 105));
        rams.add(new RAM("DDR5", 6400, 32, 110));
        rams.add(new RAM("DDR5", 7200, 32, 115));
        rams.add(new RAM("DDR5", 8000, 32, 118));

        return rams;
    }

    /**
     * Returns 9 entries in which the third and fourth arguments never decrease down the list, from
     * 150 to 14000 and from 40 to 108. Most first strings appear twice with different second ints,
     * so the first string alone does not identify an entry.
     */
    public static List<Storage> getStorages() {
        List<Storage> storages = new ArrayList<>();

        storages.add(new Storage("HDD 机械硬盘", 1000, 150, 40));
        storages.add(new Storage("SATA SSD", 512, 550, 70));
        storages.add(new Storage("SATA SSD", 1000, 560, 72));
        storages.add(new Storage("NVMe Gen3 SSD", 512, 3500, 88));
        storages.add(new Storage("NVMe Gen3 SSD", 1000, 3500, 90));
        storages.add(new Storage("NVMe Gen4 SSD", 1000, 7000, 98));
        storages.add(new Storage("NVMe Gen4 SSD", 2000, 7400, 100));
        storages.add(new Storage("NVMe Gen5 SSD", 1000, 12000, 105));
        storages.add(new Storage("NVMe Gen5 SSD", 2000, 14000, 108));

        return storages;
    }

    /**
     * Returns 21 games, each taking a name, a genre label, three doubles, an int and two booleans.
     * In every entry the three doubles sum to 1.0, for example 0.65 + 0.30 + 0.05 and 0.35 + 0.50
     * + 0.15.
     */
    public static List<Game> getGames() {
        List<Game> games = new ArrayList<>();

        // 竞技类 - 对CPU/系统要求更高
        games.add(new Game("CS2", "竞技射击", 0.65, 0.30, 0.05, 280, true, true));
        games.add(new Game("无畏契约", "竞技射击", 0.60, 0.35, 0.05, 300, false, true));
        games.add(new Game("三角洲行动", "竞技射击", 0.45, 0.45, 0.10, 120, true, true));
        games.add(new Game("Apex英雄", "竞技射击", 0.50, 0.40, 0.10, 144, true, true));
        games.add(new Game("PUBG", "竞技射击", 0.45, 0.45, 0.10, 100, true, true));
        games.add(new Game("英雄联盟", "MOBA", 0.55, 0.35, 0.10, 240, false, false));
        games.add(new Game("DOTA2", "MOBA", 0.50, 0.40, 0.10, 160, false, true));
        
        // 大型3A游戏 - 对GPU要求更高
        games.add(new Game("赛博朋克2077", "3A大作", 0.25, 0.65, 0.10, 60, true, true));
        // In this group the second double exceeds the first in every entry. In the competitive
        // group the first is never below the second.
        games.add(new Game("黑神话：悟空", "3A大作", 0.30, 0.60, 0.10, 55, true, true));
        games.add(new Game("艾尔登法环", "3A大作", 0.30, 0.60, 0.10, 60, false, true));
        games.add(new Game("荒野大镖客2", "3A大作", 0.30, 0.60, 0.10, 65, false, true));
        games.add(new Game("战神", "3A大作", 0.30, 0.60, 0.10, 70, false, true));
        games.add(new Game("最终幻想7重制版", "3A大作", 0.25, 0.65, 0.10, 60, true, true));
        
        // 开放世界 - 综合要求
        games.add(new Game("GTA5", "开放世界", 0.35, 0.55, 0.10, 100, false, false));
        games.add(new Game("原神", "开放世界", 0.35, 0.50, 0.15, 90, false, true));
        games.add(new Game("星空", "开放世界", 0.30, 0.60, 0.10, 55, true, true));
        games.add(new Game("地平线：西之绝境", "开放世界", 0.25, 0.65, 0.10, 60, true, true));
        
        // 竞速类
        games.add(new Game("极限竞速：地平线5", "竞速", 0.30, 0.60, 0.10, 80, false, true));
        // Listed under the racing heading but given its own genre string; only the second argument
        // labels the genre, and the heading comments have no effect.
        games.add(new Game("FIFA 24", "体育", 0.40, 0.50, 0.10, 120, false, false));
        
        // 模拟/沙盒
        games.add(new Game("我的世界", "沙盒", 0.50, 0.30, 0.20, 200, false, false));
        games.add(new Game(" Rust", "生存", 0.40, 0.45, 0.15, 80, false, true));

        return games;
    }

    /**
     * The pixel size exists only as text inside each label. For example, 3840×2160 is 8,294,400
     * pixels, four times the 2,073,600 of 1920×1080, but this method returns only the strings.
     */
    public static String[] getResolutions() {
        return new String[]{
            "1080P 全高清 (1920×1080)",
            "2K QHD (2560×1440)",
            "4K UHD (3840×2160)",
            "8K 超高清 (7680×4320)"
        };
    }

    /**
     * Six values ascending from 60 to 540; neither their count nor their positions is tied to the
     * four resolution labels.
     */
    public static int[] getRefreshRates() {
        return new int[]{60, 144, 165, 240, 360, 540};
    }

    /**
     * Four labels ordered from lowest to highest setting, so any code that treats the array
     * position as a level depends on this order.
     */
    public static String[] getQualitySettings() {
        return new String[]{"低画质", "中画质", "高画质", "最高画质"};
    }
}
