/*
 * Reads and writes versioned fields directly on an Android Parcel. On write, p opens a field with
 * an 8-byte header of placeholder length and field id, and the next p or a call backfills that
 * length. On read, i walks those headers from position to find a field id and leaves the parcel at
 * its payload. b makes a nested view over the same parcel.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.appcompat.widget.d0_2;
import androidx.versionedparcelable.VersionedParcel;

import collection.LookupMap;

import java.lang.reflect.Method;

public final class ParcelVersionedParcel extends VersionedParcel {

  private final Parcel parcel;

  private final String prefix;
  private final int startPosition;
  private final int endPosition;

  /**
   * Field id to the parcel offset of that field's header, filled by p and read by a to backfill
   * the length.
   */
  private final SparseIntArray positionsByKey = new SparseIntArray();

  /**
   * Id from the last header read by i; -1 before any read.
   */
  public int readKey = -1;
  /**
   * Stays -1 until p opens a field, which a relies on.
   */
  public int currentKey = -1;
  public int position;

  public ParcelVersionedParcel(Parcel parcel) {
    // Covers the parcel from its current read position to its data size.
    this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new LookupMap<>(), new LookupMap<>(),
        new LookupMap<>());
  }

  public ParcelVersionedParcel(
      Parcel parcel, int start, int end, String str, LookupMap<String, Method> readMetods,
      LookupMap<String, Method> writeMetods, LookupMap<String, Class> readers) {
    super(readMetods, writeMetods, readers);
    this.parcel = parcel;
    startPosition = start;
    endPosition = end;
    position = startPosition;
    prefix = str;
  }

  @Override
  public boolean f() {
    return parcel.readInt() != 0;
  }

  @Override
  public byte[] g() {
    int len = parcel.readInt();
    // A negative length marks null, matching the -1 that r writes.
    if (len < 0) {
      return null;
    } else {
      byte[] bytes = new byte[len];
      parcel.readByteArray(bytes);
      return bytes;
    }
  }

  @Override
  public CharSequence h() {
    return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
  }

  @Override
  public boolean i(int fieldId) {
    // Walks forward field by field until the requested id is found or passed.
    while (true) {
      // Each header is a length measured from the header start, then an id, so adding skip to
      // position lands on the next header; e.g. a header at 100 with length 12 moves position to
      // 112.
      if (position < endPosition && readKey != fieldId) {
        String fK = String.valueOf(readKey);
        String nK = String.valueOf(fieldId);
        if (fK.compareTo(nK) <= 0) {
          parcel.setDataPosition(position);
          int skip = parcel.readInt();
          readKey = parcel.readInt();
          position += skip;
          continue;
        }
        return false;
      }
      // On a match the parcel sits just past the header, at that field's payload.
      return readKey == fieldId;
    }
  }

  @Override
  public int j() {
    return parcel.readInt();
  }

  @Override
  public <T extends Parcelable> T l() {
    return parcel.readParcelable(
        app.parcel.ParcelVersionedParcel.class.getClassLoader());
  }

  @Override
  public String n() {
    return parcel.readString();
  }

  @Override
  public void q(boolean val) {
    Parcel vParcel = parcel;
    vParcel.writeInt(val ? 1 : 0);
  }

  @Override
  public void r(byte[] bytes) {
    if (bytes != null) {
      parcel.writeInt(bytes.length);
      parcel.writeByteArray(bytes);
    } else {
      parcel.writeInt(-1);
    }
  }

  @Override
  public void s(CharSequence val) {
    TextUtils.writeToParcel(val, parcel, 0);
  }

  @Override
  public void t(int val) {
    parcel.writeInt(val);
  }

  @Override
  public void v(Parcelable val) {
    parcel.writeParcelable(val, 0);
  }

  @Override
  public void x(String value) {
    parcel.writeString(value);
  }

  @Override
  public VersionedParcel b() {
    final Parcel cParcel = parcel;
    final int pos = cParcel.dataPosition();

    final int apos;
    // The child ends at this.position once reading has moved it, else at this parcel's end; its
    // prefix gains two spaces.
    if (this.position != this.startPosition) {
      apos = this.position;
    } else {
      apos = this.endPosition;
    }

    return new ParcelVersionedParcel(cParcel, pos, apos, d0_2.m(new StringBuilder(), prefix, "  "), a,
        b, c);
  }

  @Override
  public void p(int fieldId) {
    // Closes any open field before opening this one; the first 0 is a placeholder length.
    a();
    currentKey = fieldId;
    positionsByKey.put(fieldId, parcel.dataPosition());
    t(0);
    t(fieldId);
  }

  @Override
  public void a() {
    // Writes the length of the open field into the header reserved for it.
    int cKey = currentKey;
    // A currentKey below zero means no field was opened yet, so there is nothing to patch.
    if (cKey >= 0) {
      int offset = positionsByKey.get(cKey);
      int pos = parcel.dataPosition();
      // Seeks back to the header, writes the distance to the current end, then restores the
      // position so later writes append.
      parcel.setDataPosition(offset);
      parcel.writeInt(pos - offset);
      parcel.setDataPosition(pos);
    }
  }
}
