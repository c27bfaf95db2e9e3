package com.velmetix.twapp.module.bean;

import com.contrarywind.interfaces.IPickerViewData;
import java.util.List;

/**
 * One building with its floors and their rooms, the three levels of the building picker. floors and
 * rooms may be null or empty; the pickers then add blank placeholders.
 */
public class AllBuildingInfo implements IPickerViewData {

    private int id;
    private String name;//楼栋名称
    private List<FloorsBean> floors;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<FloorsBean> getFloors() {
        return floors;
    }

    public void setFloors(List<FloorsBean> floors) {
        this.floors = floors;
    }

    /**
     * The picker shows the building by its name.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }

    public static class FloorsBean {

        private int id;
        private String name;//楼层名称
        private List<RoomsBean> rooms;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<RoomsBean> getRooms() {
            return rooms;
        }

        public void setRooms(List<RoomsBean> rooms) {
            this.rooms = rooms;
        }

        public static class RoomsBean {

            private int id;
            private String name;//房间名称

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
