#!/usr/bin/env python3
"""Writes a plain placeholder PNG: one solid shape (rect or circle) in one colour.
usage: png.py out.png size RRGGBB [circle]   (dev-time only; not used by the build)"""
import sys, zlib, struct
out, size, rgb = sys.argv[1], int(sys.argv[2]), bytes.fromhex(sys.argv[3])
circle = len(sys.argv) > 4 and sys.argv[4] == 'circle'
rows = b''
r = size / 2
for y in range(size):
    row = b'\x00'
    for x in range(size):
        inside = not circle or (x + .5 - r) ** 2 + (y + .5 - r) ** 2 <= r * r
        row += rgb + (b'\xff' if inside else b'\x00')
    rows += row
def chunk(t, d):
    return struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
png = b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', size, size, 8, 6, 0, 0, 0)) \
    + chunk(b'IDAT', zlib.compress(rows, 9)) + chunk(b'IEND', b'')
open(out, 'wb').write(png)
