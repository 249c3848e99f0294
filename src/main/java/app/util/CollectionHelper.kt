package app.util

import android.os.Parcel
import android.os.Parcelable
import com.selrivo.user.modules.moveinmoveout.entity.response.UserMoveInResponse
import io.flutter.embedding.android.`KeyboardMap$1`
import io.flutter.embedding.android.`KeyboardMap$2`
import io.objectbox.ModelBuilder


/**
 * Small collection, parcel and model helpers that callers reach as CollectionHelper.x.
 */
object CollectionHelper {
    // Stores value under key in the map and hands back result.
    fun putLongEntryFromMap2(value: Long, map: `KeyboardMap$2`, key: Long?, result: Long): Long {
        // The put result is ignored. result comes back unchanged whatever the map held before.
        map.put(key, value)
        return result
    }

    fun hasMoveInStatus(response: UserMoveInResponse, status: String): Boolean {
        // Kotlin == compares string contents, so an equal status held in a different String instance
        // still matches.
        return response.moveInData.status == status
    }

    // Parcel helper: writes the header and the list size, then returns an iterator over the list.
    fun writeHeaderAndIterate(parcel: Parcel, header: Int, list: List<*>): Iterator<*> {
        // The reader must take the header, then the size, then the items, in this same order.
        parcel.writeInt(header)
        parcel.writeInt(list.size)
        return list.iterator()
    }

    // Parcel helper: reads one item with the creator into the list and returns the advanced counter.
    fun addParcelItem(creator: Parcelable.Creator<*>, parcel: Parcel, list: ArrayList<Any?>, offset: Int, delta: Int): Int {
        list.add(creator.createFromParcel(parcel))
        // The counter advances even if the created item is null. For example, offset 3 and delta 1
        // give 4.
        return offset + delta
    }

    // Adds four strings to the set one after another.
    fun addAllStrings(set: HashSet<String>, first: String, second: String, third: String, fourth: String) {
        set.add(first)
        set.add(second)
        set.add(third)
        set.add(fourth)
    }

    // Creates an entity builder for the given name and sets its id values.
    @JvmStatic
    fun createEntityBuilder(builder: ModelBuilder, name: String, id: Int, value: Long): ModelBuilder.EntityBuilder {
        val entityBuilder = builder.entity(name)
        entityBuilder.id(id, value)
        return entityBuilder
    }

    // Stores value under key in the map and hands back result.
    fun putLongEntry(value: Long, map: `KeyboardMap$1`, key: Long?, result: Long): Long {
        map.put(key, value)
        return result
    }

    // Map put + new-list helper: puts current list into map, creates new list with first element.
    fun putAndCreateList(key: Int, map: HashMap<Int, ArrayList<String>>, list: ArrayList<String>, capacity: Int, item: String): ArrayList<String> {
        // The list goes in by reference, so later edits to it still show in the map. The returned list
        // has size 1, and capacity only sets its starting space.
        map.put(key, list)
        return ArrayList<String>(capacity).apply { add(item) }
    }

    // Map put + new-list helper: adds item to current list, puts into map, creates new empty list.
    fun addAndPutList(target: ArrayList<String>, item: String, key: Int, map: HashMap<Int, ArrayList<String>>, value: ArrayList<String>, capacity: Int): ArrayList<String> {
        // item goes to target, but value is what the map stores. target reaches the map only when it
        // is the same list as value.
        target.add(item)
        map.put(key, value)
        return ArrayList(capacity)
    }
}
