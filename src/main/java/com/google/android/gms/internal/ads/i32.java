/*
 * Streams the bytes of a zzeie one chunk at a time, walking its zzeey pieces with an f32 iterator.
 * The absolute position is consumedBeforeChunk plus currentIndex. advanceIfNeeded moves on once a
 * chunk is used up and sets currentChunk to null at the end, which the read and copy paths treat
 * as end of stream. mark stores the absolute position, and reset rebuilds the iterator and skips
 * forward to it, so the readLimit argument has no effect.
 */
package com.google.android.gms.internal.ads;

import java.io.IOException;
import java.io.InputStream;

final class i32
    extends InputStream
{
    /**
     * Total size of all chunks already passed; adding currentIndex gives the absolute position.
     */
    private int consumedBeforeChunk;
    private zzeey currentChunk;
    private int currentChunkSize;
    private int currentIndex;
    private f32 iterator;
    private int markedPosition;
    private final zzeie rope;

    public i32(zzeie ropebytestring)
    {
        rope = ropebytestring;
        initialize();
    }

    private final void initialize()
    {
        iterator = new f32(rope, null);
        // Takes the first chunk without calling hasNext, so construction and reset need the
        // iterator to yield at least one chunk.
        zzeey chunk = (zzeey)iterator.next();
        currentChunk = chunk;
        currentChunkSize = chunk.size();
        currentIndex = 0;
        consumedBeforeChunk = 0;
    }

    private final void advanceIfNeeded()
    {
        zzeey chunk = currentChunk;
        if (chunk != null)
        {
            int index = currentIndex;
            int chunkSize = currentChunkSize;
            if (index == chunkSize)
            {
                consumedBeforeChunk = consumedBeforeChunk + chunkSize;
                currentIndex = 0;
                if (iterator.hasNext())
                {
                    chunk = (zzeey)iterator.next();
                    currentChunk = chunk;
                    currentChunkSize = chunk.size();
                    return;
                } else
                {
                    currentChunk = null;
                    currentChunkSize = 0;
                    return;
                }
            }
        }
    }

    // Copies up to length bytes into buffer, or only skips them when buffer is null
    private final int copyBytes(byte buffer[], int offset, int length)
    {
        int remaining = length;
        do
        {
            if (remaining > 0)
            {
                advanceIfNeeded();
                if (currentChunk != null)
                {
                    // Copies at most the rest of the current chunk per pass. For example, a
                    // request for 6 bytes with 4 left copies 4, moves to the next chunk, then
                    // copies 2.
                    int count = Math.min(currentChunkSize - currentIndex, remaining);
                    int nextOffset = offset;
                    // A null buffer still advances currentIndex, which is how skip and reset move
                    // forward without copying.
                    if (buffer != null)
                    {
                        currentChunk.zza(buffer, currentIndex, offset, count);
                        nextOffset = offset + count;
                    }
                    currentIndex = currentIndex + count;
                    remaining -= count;
                    offset = nextOffset;
                    continue;
                }
            }
            // Returns early when the chunks run out, giving how many bytes were actually consumed.
            return length - remaining;
        } while (true);
    }

    @Override
    public final int available()
        throws IOException
    {
        // For example, with chunks of 4 and 6 bytes after 5 reads: consumedBeforeChunk 4 plus
        // currentIndex 1 is 5, leaving 10 - 5 = 5.
        return rope.size() - (consumedBeforeChunk + currentIndex);
    }

    @Override
    public final void mark(int readLimit)
    {
        markedPosition = consumedBeforeChunk + currentIndex;
    }

    @Override
    public final boolean markSupported()
    {
        return true;
    }

    @Override
    public final int read()
        throws IOException
    {
        advanceIfNeeded();
        zzeer chunk = currentChunk;
        if (chunk == null)
        {
            return -1;
        } else
        {
            int index = currentIndex;
            currentIndex = index + 1;
            // Masking with 0xff maps a negative byte to 128..255, so only end of stream returns
            // -1.
            return chunk.zzft(index) & 0xff;
        }
    }

    @Override
    public final int read(byte buffer[], int offset, int length)
    {
        if (buffer != null)
        {
            // Writing the check as length <= buffer.length - offset avoids the int overflow that
            // offset + length could hit.
            if (offset >= 0 && length >= 0 && length <= buffer.length - offset)
            {
                int count = copyBytes(buffer, offset, length);
                // Zero bytes copied is returned as -1; a request with length 0 returns 0.
                if (count == 0 && length > 0)
                {
                    return -1;
                } else
                {
                    return count;
                }
            } else
            {
                throw new IndexOutOfBoundsException();
            }
        } else
        {
            throw new NullPointerException();
        }
    }

    @Override
    public final void reset()
    {
        synchronized (this)
        {
            // Restarts from the first chunk, then skips markedPosition bytes with a null buffer;
            // with no earlier mark, markedPosition is 0 and this rewinds to the start.
            initialize();
            copyBytes(null, 0, markedPosition);
        }
    }

    @Override
    public final long skip(long count)
    {
        if (count >= 0L)
        {
            // copyBytes takes an int, so larger requests are capped at Integer.MAX_VALUE. The
            // result is the count actually skipped, which is smaller near the end.
            if (count > 0x7fffffffL)
            {
                count = 0x7fffffffL;
            }
            return copyBytes(null, 0, (int)count);
        } else
        {
            throw new IndexOutOfBoundsException();
        }
    }
}
