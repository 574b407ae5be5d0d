/*
 * Runs a small step interpreter and also serves several unrelated callbacks, all sharing one
 * boolean flag and one untyped delegate that each method casts to the type it needs. For the
 * interpreter, a() fills the value table once with 82 fixed entries plus null padding. a(long,
 * Optional) then rewinds the cursor, checks the header through c(), d() and e(), seeks to the
 * requested offset, pushes the argument and a null slot, and dispatches one step per loop until
 * the scheduler queue is empty. a(Optional) does the same inline but starts reading steps at
 * offset 96. The remaining methods append values to a JsonBuffer, hand log events to a Reporter,
 * append group indices to a StringBuilder, or place a bitmap on an image target.
 */
package androidx.room;

import registry.BitmapProcessor;

import ads.AdContext;

import ads_mobile_sdk.au3;
import ads_mobile_sdk.fu3;
import ads_mobile_sdk.hm2;
import ads_mobile_sdk.ju3;
import ads_mobile_sdk.qu3;
import ads_mobile_sdk.st3;
import ads_mobile_sdk.tt3;
import ads_mobile_sdk.ut3;
import ads_mobile_sdk.vo3;
import ads_mobile_sdk.vu3;
import ads_mobile_sdk.wt3;
import ads_mobile_sdk.xt3;

import android.content.Context;
import android.graphics.Bitmap;

import app.attestation.OmidAttestationHandler;

import callbacks.SuccessCallback;

import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzkr;
import com.google.android.gms.internal.playcore_hsdp.zzg;
import com.google.android.play.core.hsdp.service.HsdpDeepLinkServiceFactory;

import cursor.CursorReader;

import errors.AdError2;

import escapes.JsonEscapes;

import imaging.ImageTarget;

import json.JsonBuffer;

import logging.LogRequest;
import logging.Policy;

import registry.ImmutableSet;
import registry.NetworkAdapterRegistry;

import reporting.Reporter;

import tables.UpdateListener;
import tables.ValueSink;
import tables.ValueTable;

import values.BufferException;
import values.Callback;
import values.IndexTable;
import values.IoFailure;
import values.KeyRegistry;
import values.LookupFailure;
import values.MissingKeyException;
import values.ReadFailure;
import values.Scrambler;
import values.SizeException;
import values.StateFailure;
import values.StateSets;
import values.TypeFailure;
import values.ValueCheckException;
import values.ValueFactory;
import values.ValueWriteException;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.Optional;
import java.util.function.Function;

public class m_2 implements zzg, SuccessCallback, UpdateListener {
  /**
   * Meaning depends on the caller. For the interpreter methods it marks the value table as filled.
   * For r it turns reporting off. In a(ValueSink, int) it marks a pending first call, and
   * onSuccess passes it as the new value to compareAndSet.
   */
  public boolean a;
  /**
   * Cast by every method that uses it (qu3, Reporter, JsonBuffer, StringBuilder, ImageTarget or
   * Context), so an instance works only with the methods that match the object it was built with;
   * any other method fails with ClassCastException.
   */
  public Object b_4;

  public m_2() {
    // Builds a fresh interpreter context and leaves the flag false, so the first interpreter call
    // fills the table before running.
    this.b_4 = new qu3(new ValueTable(1), new CursorReader(new OmidAttestationHandler(24)));
    this.a = false;
  }

  public m_2(Object delegate, boolean flag) {
    this.b_4 = delegate;
    this.a = flag;
  }

  public m_2(Object delegate) {
    this.b_4 = delegate;
    this.a = true;
  }

  public m_2(AdContext context, boolean flag) {
    // Fails with NullPointerException on a null context instead of storing it.
    context.getClass();
    this.b_4 = context;
    this.a = flag;
  }

  public m_2(boolean flag, String value) {
    this.a = flag;
    this.b_4 = value;
  }

  /**
   * Leaves the flag false and the delegate null, so any method that uses the delegate fails on it.
   */
  public m_2(int i) {}

  /**
   * Builds a little-endian header holding a 16-bit value derived through Scrambler.mix, followed
   * by the same 32-bit constant that the header checks compare against.
   */
  public static byte[] b() {
    short version = (short) (Scrambler.mix(~1529195746 & 0x70a0790 | 0x330b0e, 0x5b25ace2 & 0x27280493 | 0x30f56b4f,
        1125361885, 184839124) ^ 1037127828 % 1034949299);
    int[] gaps = {};
    int gap0 = gaps[0];
    int gap1 = gaps[1];
    int gap2 = gaps[2];
    int gap3 = gaps[3];
    int gap4 = gaps[4];
    int gap5 = gaps[5];
    int gap6 = gaps[6];
    int gap7 = gaps[7];
    int gap8 = gaps[8];
    ByteBuffer buf = ByteBuffer.allocate(Scrambler.mix(gap1 & ~gap0 | gap2, gap0 & gap3 | gap4, gap5, gap6) ^ gap7 % gap8);
    buf.order(ByteOrder.LITTLE_ENDIAN);
    buf.putShort(version);
    buf.putInt(1182321202);
    return buf.array();
  }

  /**
   * Runs the interpreter from offset 96 with the given argument. It fills the table on first use,
   * checks three header words, then runs steps and returns the unwrapped top value. Failures are
   * rethrown as ValueWriteException or ValueCheckException tagged with a vo3 code.
   */
  public Object a(Optional arg) throws ValueWriteException, ValueCheckException {
    qu3 ctx = (qu3) this.b_4;
    int mixed = Scrambler.mix(616386615, 1609881029, -1418081056, 652996966);
    try {
      if (false) {
        throw (BufferException) null;
      }
      if (false) {
        throw (SizeException) null;
      }
      // Final table length: the 82 fixed entries plus null padding up to this count.
      int tableSize = mixed ^ 0x244e05;
      // The table is filled only once per instance; the flag is set after filling, so later calls
      // reuse the same entries.
      if (!this.a) {
        String prefix = xt3.a("");
        try {
          if (false) {
            throw (BufferException) null;
          }
          // Maps each negative long code to its au3 key, so the fixed entries are pushed in code
          // order rather than in the order they are put.
          HashMap keyMap = KeyRegistry.byCode;
          BitmapProcessor builder = NetworkAdapterRegistry.builder();
          builder.put(au3.a, vu3.a(tt3.s));
          builder.put(au3.b_4, ValueFactory.ofLong(0L));
          builder.put(au3.c, ValueFactory.ofLong(1L));
          builder.put(au3.d, ValueFactory.ofLong(2L));
          builder.put(au3.e, ValueFactory.ofLong(3L));
          builder.put(au3.f, ValueFactory.ofLong(4L));
          builder.put(au3.g, ValueFactory.ofLong(7L));
          builder.put(au3.h, ValueFactory.ofLong(-1L));
          builder.put(au3.i, ValueFactory.ofLong(-2L));
          builder.put(au3.j, vu3.a(st3.b_4));
          builder.put(au3.k, vu3.a(st3.d));
          builder.put(au3.l, vu3.a(st3.j));
          builder.put(au3.m, vu3.a(st3.k));
          builder.put(au3.n, vu3.a(st3.n));
          builder.put(au3.o, vu3.a(tt3.n));
          builder.put(au3.p, vu3.a(st3.f));
          builder.put(au3.q, vu3.a(st3.g));
          builder.put(au3.r, vu3.a(st3.h));
          builder.put(au3.s, vu3.a(st3.i));
          builder.put(au3.t, vu3.a(tt3.h));
          builder.put(au3.u, vu3.a(tt3.j));
          builder.put(au3.w, vu3.a(st3.o));
          builder.put(au3.x, vu3.a(st3.p));
          builder.put(au3.y, vu3.a(st3.s));
          builder.put(au3.z, vu3.a(st3.t));
          builder.put(au3.A, vu3.a(st3.u));
          builder.put(au3.B, vu3.a(st3.v));
          builder.put(au3.C, vu3.a(tt3.b_4));
          builder.put(au3.D, vu3.a(tt3.d));
          builder.put(au3.E, vu3.a(tt3.e));
          builder.put(au3.F, vu3.a(tt3.f));
          builder.put(au3.G, vu3.a(tt3.k));
          builder.put(au3.H, vu3.a(tt3.l));
          builder.put(au3.I, vu3.a(tt3.p));
          builder.put(au3.J, vu3.a(tt3.q));
          builder.put(au3.K, vu3.a(tt3.u));
          builder.put(au3.L, vu3.a(tt3.v));
          builder.put(au3.M, vu3.a(wt3.b_4));
          builder.put(au3.N, vu3.a(wt3.d));
          builder.put(au3.U, vu3.a(wt3.e));
          builder.put(au3.O, vu3.a(wt3.j));
          builder.put(au3.P, vu3.a(wt3.k));
          builder.put(au3.Q, vu3.a(wt3.n));
          builder.put(au3.R, vu3.a(wt3.q));
          builder.put(au3.S, vu3.a(st3.q));
          builder.put(au3.T, vu3.a(wt3.l));
          builder.put(au3.V, vu3.a(st3.l));
          builder.put(au3.W, vu3.a(wt3.g));
          builder.put(au3.X, vu3.a(wt3.h));
          builder.put(au3.v, vu3.a(tt3.i));
          builder.put(au3.Y, vu3.a(wt3.p));
          builder.put(au3.Z, vu3.a(tt3.m));
          builder.put(au3.a0, vu3.a(wt3.o));
          builder.put(au3.b0, vu3.a(tt3.c));
          builder.put(au3.c0, vu3.a(wt3.c));
          builder.put(au3.d0, vu3.a(st3.r));
          builder.put(au3.e0, vu3.a(wt3.m));
          builder.put(au3.f0, vu3.a(st3.e));
          builder.put(au3.g0, vu3.a(wt3.f));
          builder.put(au3.h0, vu3.a(tt3.t));
          builder.put(au3.i0, vu3.a(st3.c));
          builder.put(au3.j0, vu3.a(wt3.i));
          builder.put(au3.k0, vu3.a(tt3.o));
          builder.put(au3.l0, vu3.a(st3.m));
          builder.put(au3.m0, vu3.a(tt3.r));
          builder.put(au3.n0, vu3.a(tt3.g));
          // Freezes the key-to-value mapping before the entries are pushed.
          NetworkAdapterRegistry imm = builder.build();
          // Codes -1 down to -82 give exactly 82 pushes; code -1 lands first. A code with no au3
          // key aborts with MissingKeyException whose message ends with that code.
          for (long key = -1L; key >= -82L; key--) {
            au3 mk = (au3) keyMap.get(key);
            if (mk == null) {
              throw new MissingKeyException(prefix + key);
            }
            ctx.a.push((vu3) imm.get(mk));
          }
          // Pads with nulls from index 82 up to tableSize; if tableSize is 82 or less, nothing is
          // padded.
          for (int pad = 82; pad < tableSize; pad++) {
            ctx.a.push(vu3.a((Object) null));
          }
        } catch (BufferException e) {
          throw new ValueWriteException(vo3.b_4, e);
        }
        this.a = true;
      }
      CursorReader cursor = ctx.c;
      ValueTable saved;
      CursorReader reader;
      try {
        if (false) {
          throw (IoFailure) null;
        }
        if (false) {
          throw (ReadFailure) null;
        }
        // Both aliases point at the context's own table and cursor, so pushes and reads below
        // change shared context state.
        saved = ctx.a;
        reader = ctx.c;
        // Rewinds so the header words are read from the start of the stream.
        cursor.seek(0L);
      } catch (IoFailure | ReadFailure e) {
        String err = xt3.a("");
        throw new AssertionError(err, e);
      }
      // Installs a fresh codec before the header is read.
      cursor.codec = new OmidAttestationHandler(21);
      String sw = xt3.a("");
      String se = xt3.a("");
      {
        int w;
        try {
          w = reader.readInt();
        } catch (ReadFailure e) {
          String m = xt3.a("");
          throw new ValueCheckException(m, e);
        }
        // Splits the first word into signed 16-bit halves; the low half must equal (short)0xC726
        // and the high half must be 5, so a word of 0x0005C726 passes both checks.
        int lo = (int) (short) (w & 0xFFFF);
        int hi = (int) (short) ((w >> 16) & 0xFFFF);
        if (lo != (short) 0xC726) {
          String m = String.format(xt3.a(""), (short) lo);
          throw new ValueCheckException(sw.concat(m));
        }
        if (hi != (short) 5) {
          String m = String.format(xt3.a(""), (short) hi);
          throw new ValueCheckException(se.concat(m));
        }
      }
      {
        int w;
        String exp = xt3.a("");
        try {
          w = reader.readInt();
        } catch (ReadFailure e) {
          String m = xt3.a("");
          throw new ValueCheckException(m, e);
        }
        // The second header word must equal the constant written by b().
        if (w != 1182321202) {
          String m = String.format(xt3.a(""), w);
          throw new ValueCheckException(exp.concat(m));
        }
      }
      try {
        // The third word is a size used to build a JsonBuffer over IndexTable.entries, which
        // becomes the codec for every later read.
        int size = reader.readInt();
        int[] entries = IndexTable.entries;
        ((OmidAttestationHandler) reader.initialCodec).getClass();
        JsonBuffer jb = new JsonBuffer(size, entries);
        reader.codec = new BitmapProcessor(jb);
      } catch (ReadFailure e) {
        throw new ValueWriteException(vo3.e, e);
      }
      try {
        if (false) {
          throw (IoFailure) null;
        }
        if (false) {
          throw (ReadFailure) null;
        }
        // Steps start at byte 96, after the header.
        reader.seek(96L);
      } catch (IoFailure | ReadFailure e) {
        String err = xt3.a("");
        throw new AssertionError(err, e);
      }
      ImmutableSet ok = StateSets.allowed;
      Optional.empty();
      // Falls back to the value supplied by fu3.c when the Optional is empty; values that are not
      // already vu3 are wrapped with vu3.b.
      Object supplied = arg.orElseGet(fu3.c);
      saved.push(supplied instanceof vu3 ? (vu3) supplied : vu3.b(supplied));
      // The two pops before returning remove two slots, and the first popped one gives the result.
      saved.push(vu3.a((Object) null));
      ju3 sched = ctx.b_4;
      // Starts the scheduler at the table's base, so the queue is non-empty before the loop.
      sched.a(0L, 0L, saved.base);
      // dispatch one entry per step until the scheduler queue is empty
      while (!sched.a_3.isEmpty()) {
        // Start offset of the step, reported when its status is rejected.
        long ts = ctx.c.position();
        Object result;
        // A successful step leaves this block with its function's Optional. Each failure leaves
        // the inner block with a status instead: a failed read gives hm2.v, a failed lookup hm2.c,
        // a stored value that is not a function hm2.d, and a thrown exception hm2.w.
        step: {
          hm2 failure;
          failed: {
            long id;
            try {
              id = ctx.c.readLong();
            } catch (ReadFailure e) {
              failure = hm2.v;
              break failed;
            }
            vu3 stored;
            try {
              if (false) {
                throw (LookupFailure) null;
              }
              ValueTable mem = ctx.a;
              // The long read from the stream is resolved to a table slot through indexOf.
              stored = (vu3) mem.slots.get(mem.indexOf(id));
            } catch (LookupFailure e) {
              failure = hm2.c;
              break failed;
            }
            Function fn;
            try {
              if (false) {
                throw (TypeFailure) null;
              }
              fn = stored.f();
            } catch (TypeFailure e) {
              failure = hm2.d;
              break failed;
            }
            try {
              result = fn.apply(ctx);
              break step;
            } catch (Throwable e) {
              failure = hm2.w;
            }
          }
          result = Optional.of(failure);
        }
        Optional resOpt = (Optional) result;
        // An empty Optional means continue with the next step. A present status must be in
        // StateSets.allowed, otherwise the run aborts with that status and the step's start
        // offset.
        if (resOpt.isPresent()) {
          if (!StateSets.allowed.contains(resOpt.get())) {
            throw new ValueWriteException(vo3.h, (hm2) resOpt.get(), ts);
          }
          Object orig = resOpt.get();
          long pos = ctx.c.position();
          long prev;
          // Unwinds scheduler frames until one whose c is 2 has been removed. If ctx.a() returns
          // hm2.x, the original status is reported; any other present status replaces it. For
          // example, frames with c values 1 and then 2 take two passes before stepping resumes.
          do {
            try {
              if (false) {
                throw (StateFailure) null;
              }
              prev = ctx.b_4.a().c;
            } catch (StateFailure e) {
              throw new ValueWriteException(vo3.h, (hm2) orig, pos);
            }
            Optional nq = ctx.a();
            if (nq.isPresent() && nq.get() == hm2.x) {
              throw new ValueWriteException(vo3.h, (hm2) orig, pos);
            }
            if (nq.isPresent()) {
              throw new ValueWriteException(vo3.h, (hm2) nq.get(), pos);
            }
          } while (prev != 2L);
        }
      }
      try {
        if (false) {
          throw (LookupFailure) null;
        }
        if (false) {
          throw (TypeFailure) null;
        }
        ValueTable vt = ctx.a;
        vu3 rawResult = vt.pop();
        vt.pop();
        // Unwraps the top slot; a lookup failure maps to vo3.f and a type failure to vo3.g.
        return rawResult.a();
      } catch (LookupFailure e) {
        throw new ValueWriteException(vo3.f, e);
      } catch (TypeFailure e) {
        throw new ValueWriteException(vo3.g, e);
      }
    } catch (BufferException e) {
      // Buffer and size failures anywhere in the run map to vo3.c and vo3.d.
      throw new ValueWriteException(vo3.c, e);
    } catch (SizeException e) {
      throw new ValueWriteException(vo3.d, e);
    }
  }

  /**
   * When the flag is set, only a local log call is made. Otherwise the event is scheduled on the
   * Reporter with the default policy, and any Throwable is caught and logged rather than
   * propagated.
   */
  public void r(zzkr event) {
    if (this.a) {
      zzc.i("", "");
      return;
    }

    try {
      Reporter reporter = (Reporter) this.b_4;
      LogRequest request = new LogRequest(event, Policy.DEFAULT);
      reporter.schedule(request, new Callback(23));
    } catch (Throwable t) {
      zzc.i("", "");
    }
  }

  /**
   * f turns reporting off for r; g and h turn it back on.
   */
  public void f()        { this.a = true; }
  public void g()        { this.a = false; }

  public void h() { this.a = false; }

  public void p()                          { }
  public void q()                          { }
  @Override public void k(AdError2 update)  { }

  @Override
  public Object zza() {
    // Hands the delegate as an Android Context, together with the flag, to the deep-link service
    // factory.
    return HsdpDeepLinkServiceFactory._lambda$createInternal$0((Context) b_4, a);
  }

  /**
   * Fills the table once. It differs from the inline filling in a(Optional) in two ways: numeric
   * entries are wrapped in ut3 through vu3.a, and the registry is built with buildWith(true).
   * Padding runs up to 1159 slots.
   */
  public void a() throws ValueWriteException {
    qu3 ctx = (qu3) this.b_4;
    int pad = Scrambler.mix(2138952001, 664592093, -868790359, 1108537283) ^ 0x1cf6506a;
    boolean ready = this.a;
    String prefix = xt3.a("");
    if (!ready) {
      try {
        if (false) {
          throw (BufferException) null;
        }
        HashMap keyMap = KeyRegistry.byCode;
        BitmapProcessor builder = NetworkAdapterRegistry.builder();
        builder.put(au3.a, vu3.a(tt3.s));
        builder.put(au3.b_4, vu3.a(new ut3(0L)));
        builder.put(au3.c, vu3.a(new ut3(1L)));
        builder.put(au3.d, vu3.a(new ut3(2L)));
        builder.put(au3.e, vu3.a(new ut3(3L)));
        builder.put(au3.f, vu3.a(new ut3(4L)));
        builder.put(au3.g, vu3.a(new ut3(7L)));
        builder.put(au3.h, vu3.a(new ut3(-1L)));
        builder.put(au3.i, vu3.a(new ut3(-2L)));
        builder.put(au3.j, vu3.a(st3.b_4));
        builder.put(au3.k, vu3.a(st3.d));
        builder.put(au3.l, vu3.a(st3.j));
        builder.put(au3.m, vu3.a(st3.k));
        builder.put(au3.n, vu3.a(st3.n));
        builder.put(au3.o, vu3.a(tt3.n));
        builder.put(au3.p, vu3.a(st3.f));
        builder.put(au3.q, vu3.a(st3.g));
        builder.put(au3.r, vu3.a(st3.h));
        builder.put(au3.s, vu3.a(st3.i));
        builder.put(au3.t, vu3.a(tt3.h));
        builder.put(au3.u, vu3.a(tt3.j));
        builder.put(au3.w, vu3.a(st3.o));
        builder.put(au3.x, vu3.a(st3.p));
        builder.put(au3.y, vu3.a(st3.s));
        builder.put(au3.z, vu3.a(st3.t));
        builder.put(au3.A, vu3.a(st3.u));
        builder.put(au3.B, vu3.a(st3.v));
        builder.put(au3.C, vu3.a(tt3.b_4));
        builder.put(au3.D, vu3.a(tt3.d));
        builder.put(au3.E, vu3.a(tt3.e));
        builder.put(au3.F, vu3.a(tt3.f));
        builder.put(au3.G, vu3.a(tt3.k));
        builder.put(au3.H, vu3.a(tt3.l));
        builder.put(au3.I, vu3.a(tt3.p));
        builder.put(au3.J, vu3.a(tt3.q));
        builder.put(au3.K, vu3.a(tt3.u));
        builder.put(au3.L, vu3.a(tt3.v));
        builder.put(au3.M, vu3.a(wt3.b_4));
        builder.put(au3.N, vu3.a(wt3.d));
        builder.put(au3.U, vu3.a(wt3.e));
        builder.put(au3.O, vu3.a(wt3.j));
        builder.put(au3.P, vu3.a(wt3.k));
        builder.put(au3.Q, vu3.a(wt3.n));
        builder.put(au3.R, vu3.a(wt3.q));
        builder.put(au3.S, vu3.a(st3.q));
        builder.put(au3.T, vu3.a(wt3.l));
        builder.put(au3.V, vu3.a(st3.l));
        builder.put(au3.W, vu3.a(wt3.g));
        builder.put(au3.X, vu3.a(wt3.h));
        builder.put(au3.v, vu3.a(tt3.i));
        builder.put(au3.Y, vu3.a(wt3.p));
        builder.put(au3.Z, vu3.a(tt3.m));
        builder.put(au3.a0, vu3.a(wt3.o));
        builder.put(au3.b0, vu3.a(tt3.c));
        builder.put(au3.c0, vu3.a(wt3.c));
        builder.put(au3.d0, vu3.a(st3.r));
        builder.put(au3.e0, vu3.a(wt3.m));
        builder.put(au3.f0, vu3.a(st3.e));
        builder.put(au3.g0, vu3.a(wt3.f));
        builder.put(au3.h0, vu3.a(tt3.t));
        builder.put(au3.i0, vu3.a(st3.c));
        builder.put(au3.j0, vu3.a(wt3.i));
        builder.put(au3.k0, vu3.a(tt3.o));
        builder.put(au3.l0, vu3.a(st3.m));
        builder.put(au3.m0, vu3.a(tt3.r));
        builder.put(au3.n0, vu3.a(tt3.g));
        NetworkAdapterRegistry imm = builder.buildWith(true);
        for (long key = -1L; key >= -82L; key--) {
          au3 mk = (au3) keyMap.get(key);
          if (mk == null) {
            throw new MissingKeyException(prefix + key);
          }
          ctx.a.push((vu3) imm.get(mk));
        }
        // Starts from the derived pad value; if that is already 1159 or more, no nulls are pushed.
        for (; pad < 1159; pad++) {
          ctx.a.push(vu3.a((Object) null));
        }
      } catch (BufferException e) {
        throw new ValueWriteException(vo3.b_4, e);
      }
      this.a = true;
    }
  }

  /**
   * Like a(Optional), but steps start at byteOffset rather than 96, and the filling and header
   * checks are delegated to a(), c(), d() and e().
   */
  public Object a(long byteOffset, Optional arg) throws ValueWriteException, ValueCheckException {
    qu3 ctx = (qu3) this.b_4;
    try {
      if (false) {
        throw (BufferException) null;
      }
      if (false) {
        throw (SizeException) null;
      }
      if (!this.a) {
        a();
      }

      CursorReader reader = ctx.c;
      ValueTable table;
      try {
        if (false) {
          throw (IoFailure) null;
        }
        if (false) {
          throw (ReadFailure) null;
        }
        table = ctx.a;
        reader.seek(0L);
      } catch (IoFailure | ReadFailure e) {
        throw new AssertionError(xt3.a(""), e);
      }
      // A fresh codec must be in place before the header words are read.
      reader.codec = new OmidAttestationHandler(false);

      // The order matters: each check reads the next int from the shared cursor, so the words must
      // be consumed in this order.
      c();
      d();
      e();

      // jump to requested byte offset
      try {
        if (false) {
          throw (IoFailure) null;
        }
        if (false) {
          throw (ReadFailure) null;
        }
        ctx.c.seek(byteOffset);
      } catch (IoFailure | ReadFailure e) {
        throw new AssertionError(xt3.a(""), e);
      }

      ImmutableSet ok = StateSets.allowed;
      Optional.empty();
      Object supplied = arg.orElseGet(fu3.c);
      // Non-vu3 arguments are wrapped with vu3.b; an empty Optional uses the value from fu3.c.
      table.push(supplied instanceof vu3 ? (vu3) supplied : vu3.b(supplied));
      table.push(vu3.a((Object) null));
      ju3 sched = ctx.b_4;
      sched.a(0L, 0L, table.base);

      // dispatch one entry per step until the scheduler queue is empty
      while (!sched.a_3.isEmpty()) {
        long entryStart = ctx.c.position();
        Object result;
        step: {
          hm2 failure;
          failed: {
            long id;
            try {
              id = ctx.c.readLong();
            } catch (ReadFailure e) {
              failure = hm2.v;
              break failed;
            }
            vu3 stored;
            try {
              if (false) {
                throw (LookupFailure) null;
              }
              ValueTable mem = ctx.a;
              stored = (vu3) mem.slots.get(mem.indexOf(id));
            } catch (LookupFailure e) {
              failure = hm2.c;
              break failed;
            }
            Function fn;
            try {
              if (false) {
                throw (TypeFailure) null;
              }
              fn = stored.f();
            } catch (TypeFailure e) {
              failure = hm2.d;
              break failed;
            }
            try {
              result = fn.apply(ctx);
              break step;
            } catch (Throwable e) {
              failure = hm2.w;
            }
          }
          result = Optional.of(failure);
        }
        Optional resOpt = (Optional) result;
        // Same unwinding as a(Optional): a rejected status aborts, and frames are popped until one
        // with c equal to 2 is gone.
        if (resOpt.isPresent()) {
          if (!StateSets.allowed.contains(resOpt.get())) {
            throw new ValueWriteException(vo3.h, (hm2) resOpt.get(), entryStart);
          }
          Object orig = resOpt.get();
          long pos = ctx.c.position();
          long prev;
          do {
            try {
              if (false) {
                throw (StateFailure) null;
              }
              prev = ctx.b_4.a().c;
            } catch (StateFailure e) {
              throw new ValueWriteException(vo3.h, (hm2) orig, pos);
            }
            Optional nq = ctx.a();
            if (nq.isPresent() && nq.get() == hm2.x) {
              throw new ValueWriteException(vo3.h, (hm2) orig, pos);
            }
            if (nq.isPresent()) {
              throw new ValueWriteException(vo3.h, (hm2) nq.get(), pos);
            }
          } while (prev != 2L);
        }
      }

      try {
        if (false) {
          throw (LookupFailure) null;
        }
        if (false) {
          throw (TypeFailure) null;
        }
        ValueTable vt = ctx.a;
        vu3 rawResult = vt.pop();
        vt.pop();
        return rawResult.a();
      } catch (LookupFailure e) {
        throw new ValueWriteException(vo3.f, e);
      } catch (TypeFailure e) {
        throw new ValueWriteException(vo3.g, e);
      }
    } catch (BufferException e) {
      throw new ValueWriteException(vo3.c, e);
    } catch (SizeException e) {
      throw new ValueWriteException(vo3.d, e);
    }
  }

  /**
   * Checks the first header word: the low half must equal (short)0xC726 and the high half 5, both
   * after masking with a derived mask. A failed read is rethrown as ValueCheckException.
   */
  public void c() throws ValueCheckException {
    int mask = Scrambler.mix(1393976626, 1274658619, 1944425977, 41268864) ^ 0x2DA0BB0B;
    int combined;
    {
      qu3 ec = (qu3) this.b_4;
      try {
        combined = ec.c.readInt();
      } catch (ReadFailure e) {
        String msg = xt3.a("");
        throw new ValueCheckException(msg, e);
      }
    }
    // The cast to short sign-extends, which is why the comparison uses (short)0xC726 rather than
    // 0xC726.
    int lo = (short) (combined & mask);
    int hi = (short) ((combined >> 16) & mask);
    if (lo != (short) 0xC726) {
      Object[] args = { (short) lo };
      String formatted = String.format(xt3.a(""), args);
      String errMsg = xt3.a("").concat(formatted);
      throw new ValueCheckException(errMsg);
    }
    if (hi != (short) 5) {
      Object[] args = { (short) hi };
      String formatted = String.format(xt3.a(""), args);
      String errMsg = xt3.a("").concat(formatted);
      throw new ValueCheckException(errMsg);
    }
  }

  public void d() throws ValueCheckException {
    int[] gaps = {};
    int gap0 = gaps[0];
    int gap1 = gaps[1];
    int gap2 = gaps[2];
    int gap3 = gaps[3];
    int gap4 = gaps[4];
    int gap5 = gaps[5];
    int gap6 = gaps[6];
    int gap7 = gaps[7];
    int gap8 = gaps[8];
    int expectedCheck = Scrambler.mix(gap1 & ~gap0 | gap2, gap0 & gap3 | gap4, gap5, gap6) ^ gap7 % gap8;
    int storedCheck;
    {
      qu3 ec = (qu3) this.b_4;
      try {
        // Reads the second header word, which must match the derived expected value.
        storedCheck = ec.c.readInt();
      } catch (ReadFailure e) {
        String msg = xt3.a("");
        throw new ValueCheckException(msg, e);
      }
    }
    if (storedCheck != expectedCheck) {
      Object[] args = { storedCheck };
      String formatted = String.format(xt3.a(""), args);
      String errMsg = xt3.a("").concat(formatted);
      throw new ValueCheckException(errMsg);
    }
  }

  /**
   * Reads the size word and installs a JsonBuffer codec built from it; a failed read maps to
   * vo3.e.
   */
  public void e() throws ValueWriteException {
    try {
      qu3 ec = (qu3) this.b_4;
      int raw = ec.c.readInt();
      CursorReader reader = ec.c;
      int[] entries = IndexTable.entries;
      ((OmidAttestationHandler) reader.initialCodec).getClass();
      JsonBuffer jb = new JsonBuffer(raw, entries);
      reader.codec = new BitmapProcessor(jb);
    } catch (ReadFailure e) {
      throw new ValueWriteException(vo3.e, e);
    }
  }

  public void l(int value) {
    JsonBuffer buf = (JsonBuffer) b_4;
    // The addition happens before the string concatenation, so the result is the plain decimal
    // form; 42 gives "42".
    String str = 0 + value + ""; // convert int -> string
    buf.append(str);
  }
  public void i(byte value) {
    JsonBuffer buf = (JsonBuffer) b_4;
    // The byte is promoted to int, so -5 appends "-5", not a character.
    String str = "" + (value + 0) + "";
    buf.append(str);
  }
  public void n(short value) {
    JsonBuffer buf = (JsonBuffer) b_4;
    String str = 0 + value + "";
    buf.append(str);
  }
  public void j(char value) {
    JsonBuffer buf = (JsonBuffer) b_4;
    int idx = buf.length;
    // Reserves one slot, then writes the char raw with no quoting or escaping.
    buf.ensureCapacity(idx, 0 + 1);
    buf.chars[buf.length++] = value;
  }
  public void m(long value) {
    JsonBuffer buf = (JsonBuffer) b_4;
    String str = value + "";
    buf.append(str);
  }
  /**
   * Appends value as a quoted JSON string; a null value throws NullPointerException.
   */
  public void o(String value) {
    value.getClass();
    JsonBuffer buf = (JsonBuffer) b_4;
    int len = 0 + value.length();
    // Room for the text plus an opening and a closing quote.
    buf.ensureCapacity(buf.length, len + 2);
    char[] out = buf.chars;
    int startIdx = buf.length;
    int pos = startIdx + 1;
    out[startIdx] = '"';
    int valLen = value.length();
    // Copies the raw text after the opening quote first, then scans it; if no char needs escaping,
    // only the closing quote is added at afterOut.
    value.getChars(0, valLen, out, pos);
    int afterOut = pos + valLen;
    for (int i = pos; i < afterOut; i++) {
      char ch = out[i];
      byte[] escMap = JsonEscapes.codes;
      // Chars at or beyond the escape table's length are never escaped.
      if (ch >= escMap.length) continue;
      byte esc = escMap[ch];
      if (esc != 0) {
        // From the first char that needs escaping, the rest of value is rewritten in place. Code 1
        // inserts the replacement string, other nonzero codes insert a backslash followed by the
        // code as a char, and code 0 copies the char as is.
        for (int j = 0 + i - pos; j < value.length(); j++) {
          buf.ensureCapacity(i, 0 + 2);
          char c2 = value.charAt(j);
          byte[] esc2Map = JsonEscapes.codes;
          if (c2 < esc2Map.length) {
            byte esc2 = esc2Map[c2];
            if (esc2 != 0) {
              if (esc2 == 1) {
                String s = JsonEscapes.replacements[c2];
                s.getClass();
                buf.ensureCapacity(i, 0 + s.length());
                s.getChars(0, s.length(), buf.chars, i);
                i += s.length();
                buf.length = i;
              } else {
                buf.chars[i] = '\\';
                buf.chars[i + 1] = (char) esc2;
                i += 2;
                buf.length = i;
              }
            } else {
              buf.chars[i] = c2;
              i++;
            }
          } else {
            buf.chars[i] = c2;
            i++;
          }
        }
        buf.ensureCapacity(i, 0 + 1);
        // Closes the escaped string and sets the length past the quote.
        buf.chars[i] = '"';
        buf.length = i + 1;
        return;
      }
    }
    out[afterOut] = '"';
    buf.length = afterOut + 1;
  }

  /**
   * The first call after the flag is set only clears it; later calls append an empty string, so
   * indices run together, and 1 then 2 gives "12".
   */
  @Override public void a(ValueSink sink, int groupIndex) {
    StringBuilder sb = (StringBuilder) b_4;
    if (a) {
      a = false;
    } else {
      sb.append("");  // no-op
    }
    sb.append(groupIndex);
  }

  @Override public void onSuccess(Object bmp /* android.graphics.Bitmap */) {
    Bitmap bm = (Bitmap) bmp;
    bm.getClass();
    ImageTarget target = (ImageTarget) b_4;
    // The bitmap is set only while shown is false. With the flag true, shown flips to true and
    // later successes are ignored; with the flag false, shown stays false and every success sets
    // the bitmap.
    if (target.shown.compareAndSet(false, this.a)) {
      target.imageView.setImageBitmap(bm);
    }
  }

}
